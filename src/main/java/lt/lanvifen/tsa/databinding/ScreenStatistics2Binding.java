/*
 * Wraps the inflated statistics screen and holds direct references to its header, info banner,
 * three action buttons, line chart, error area and location selector, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind, which resolves each
 * child by id and passes them all to the private constructor. bind can also be called alone on a
 * tree inflated elsewhere. The root must be a FrameLayout and every listed id must exist under it,
 * or bind throws before any binding object is made. All references are final, so a binding stays
 * tied to the one tree it was built from.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.statistics.StatisticsLocationSelectionView;

public final class ScreenStatistics2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as statistics2Root, since
   * bind passes the one cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ConstraintLayout slaveNumberInfoHolder;

  @NonNull
  public final ImageView slaveNumberInfoIcon;

  @NonNull
  public final TextView slaveNumberInfoText;

  @NonNull
  public final AppCompatButton statistics2ButtonData;

  @NonNull
  public final AppCompatButton statistics2ButtonMin;

  @NonNull
  public final AppCompatButton statistics2ButtonSms;

  /**
   * Chart view from the MPAndroidChart library, found by id like the rest; its data and styling
   * are not set by this binding.
   */
  @NonNull
  public final LineChart statistics2Chart;

  @NonNull
  public final RelativeLayout statistics2ChartHolder;

  @NonNull
  public final LinearLayout statistics2ContainerActionButtons;

  @NonNull
  public final RelativeLayout statistics2ErrorContainer;

  @NonNull
  public final AppCompatImageView statistics2ErrorIcon;

  @NonNull
  public final AppCompatTextView statistics2ErrorText;

  /**
   * Not a child found by id but the root view itself, held a second time alongside rootView.
   */
  @NonNull
  public final FrameLayout statistics2Root;

  @NonNull
  public final StatisticsLocationSelectionView statistics2SpinnerLocation;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here.
   */
  private ScreenStatistics2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MainHeader header,
      @NonNull ConstraintLayout slaveNumberInfoHolder, @NonNull ImageView slaveNumberInfoIcon,
      @NonNull TextView slaveNumberInfoText, @NonNull AppCompatButton statistics2ButtonData,
      @NonNull AppCompatButton statistics2ButtonMin, @NonNull AppCompatButton statistics2ButtonSms,
      @NonNull LineChart statistics2Chart, @NonNull RelativeLayout statistics2ChartHolder,
      @NonNull LinearLayout statistics2ContainerActionButtons,
      @NonNull RelativeLayout statistics2ErrorContainer, @NonNull AppCompatImageView statistics2ErrorIcon,
      @NonNull AppCompatTextView statistics2ErrorText, @NonNull FrameLayout statistics2Root,
      @NonNull StatisticsLocationSelectionView statistics2SpinnerLocation) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.slaveNumberInfoHolder = slaveNumberInfoHolder;
    this.slaveNumberInfoIcon = slaveNumberInfoIcon;
    this.slaveNumberInfoText = slaveNumberInfoText;
    this.statistics2ButtonData = statistics2ButtonData;
    this.statistics2ButtonMin = statistics2ButtonMin;
    this.statistics2ButtonSms = statistics2ButtonSms;
    this.statistics2Chart = statistics2Chart;
    this.statistics2ChartHolder = statistics2ChartHolder;
    this.statistics2ContainerActionButtons = statistics2ContainerActionButtons;
    this.statistics2ErrorContainer = statistics2ErrorContainer;
    this.statistics2ErrorIcon = statistics2ErrorIcon;
    this.statistics2ErrorText = statistics2ErrorText;
    this.statistics2Root = statistics2Root;
    this.statistics2SpinnerLocation = statistics2SpinnerLocation;
  }

  /**
   * Narrowed from ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ScreenStatistics2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenStatistics2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // a non-null parent still supplies layout params; with true it would return parent instead.
    View root = inflater.inflate(R.layout.screen_statistics2, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenStatistics2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a break left it; id is reassigned before every lookup so it names the lookup that failed.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.slave_number_info_holder;
      ConstraintLayout slaveNumberInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoHolder == null) {
        break missingId;
      }

      id = R.id.slave_number_info_icon;
      ImageView slaveNumberInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoIcon == null) {
        break missingId;
      }

      id = R.id.slave_number_info_text;
      TextView slaveNumberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoText == null) {
        break missingId;
      }

      id = R.id.statistics2_button_data;
      AppCompatButton statistics2ButtonData = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ButtonData == null) {
        break missingId;
      }

      id = R.id.statistics2_button_min;
      AppCompatButton statistics2ButtonMin = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ButtonMin == null) {
        break missingId;
      }

      id = R.id.statistics2_button_sms;
      AppCompatButton statistics2ButtonSms = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ButtonSms == null) {
        break missingId;
      }

      id = R.id.statistics2_chart;
      LineChart statistics2Chart = ViewBindings.findChildViewById(rootView, id);
      if (statistics2Chart == null) {
        break missingId;
      }

      id = R.id.statistics2_chart_holder;
      RelativeLayout statistics2ChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ChartHolder == null) {
        break missingId;
      }

      id = R.id.statistics2_container_action_buttons;
      LinearLayout statistics2ContainerActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ContainerActionButtons == null) {
        break missingId;
      }

      id = R.id.statistics2_error_container;
      RelativeLayout statistics2ErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ErrorContainer == null) {
        break missingId;
      }

      id = R.id.statistics2_error_icon;
      AppCompatImageView statistics2ErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ErrorIcon == null) {
        break missingId;
      }

      id = R.id.statistics2_error_text;
      AppCompatTextView statistics2ErrorText = ViewBindings.findChildViewById(rootView, id);
      if (statistics2ErrorText == null) {
        break missingId;
      }

      // The root is the view passed in, so it needs no lookup; the cast throws ClassCastException
      // if the layout root is not a FrameLayout, and since it sits after the earlier lookups, a
      // missing earlier id is reported first.
      FrameLayout statistics2Root = (FrameLayout) rootView;

      id = R.id.statistics2_spinner_location;
      StatisticsLocationSelectionView statistics2SpinnerLocation = ViewBindings.findChildViewById(rootView, id);
      if (statistics2SpinnerLocation == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and statistics2Root end up as one
      // object.
      return new ScreenStatistics2Binding((FrameLayout) rootView, content, header,
          slaveNumberInfoHolder, slaveNumberInfoIcon, slaveNumberInfoText, statistics2ButtonData,
          statistics2ButtonMin, statistics2ButtonSms, statistics2Chart, statistics2ChartHolder,
          statistics2ContainerActionButtons, statistics2ErrorContainer, statistics2ErrorIcon,
          statistics2ErrorText, statistics2Root, statistics2SpinnerLocation);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing header
    // gives a message ending in id/header; it throws Resources.NotFoundException instead if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
