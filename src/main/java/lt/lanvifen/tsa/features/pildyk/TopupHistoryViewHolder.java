/*
 * Binds one IHistoryItem into a list row showing the receiver number, the period, the amount and a
 * date line labelled as ordered or paid. The row's child views are looked up once in the
 * constructor and reused on every bind. The amount and date text come from the injected
 * PriceFormatter and RecurringTopUpDateResolver.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.adapters.BaseViewHolder;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistory;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.utils.Utils;

public class TopupHistoryViewHolder extends RecyclerView.ViewHolder implements BaseViewHolder<IHistoryItem> {

    public TextView textAmount;
    public TextView textPhoneNumber;
    public TextView textPeriod;
    public TextView textPayedOnText;
    public TextView textPayedOnDate;
    public View divider;
    private RecurringTopUpDateResolver resolver;
    private PriceFormatter priceFormatter;

    public TopupHistoryViewHolder(View view, RecurringTopUpDateResolver resolver, PriceFormatter priceFormatter) {
        super(view);
        this.resolver = resolver;
        this.priceFormatter = priceFormatter;

        textAmount = (TextView) view.findViewById(R.id.topup_amount);
        textPhoneNumber = (TextView) view.findViewById(R.id.phone_number);
        textPeriod = (TextView) view.findViewById(R.id.period);
        textPayedOnText = (TextView) view.findViewById(R.id.payed_on_text);
        textPayedOnDate = (TextView) view.findViewById(R.id.payed_on_date);
        divider = view.findViewById(R.id.divider);

        // The keyboard setup runs once per holder at construction, not on every bind.
        KeyboardUtils.setupHideKeyboardUI(view);
    }

    @Override
    public void bind(IHistoryItem topup) {
        // The fixed "+370" prefix is added in front of the receiver number before formatting,
        // whatever the item holds.
        textPhoneNumber.setText(Utils.formatPhoneNumberToDisplay("+370" + topup.getReceiverPhoneNumber()));
        // The period must be non-null because equals is called on it. The period row is hidden
        // only when the period equals the OneTime enum name; any other value is shown as it is.
        if (!topup.getPeriod().equals(IHistoryItem.TopupPeriod.OneTime.name())) {
            textPeriod.setVisibility(View.VISIBLE);
            textPeriod.setText(topup.getPeriod());
        } else {
            textPeriod.setVisibility(View.GONE);
        }
        textAmount.setText(priceFormatter.formatValueForDisplayWithCurrency(topup.getAmount()));
        // The date line shows the resolver's calculateNextTopUpDate result for the item's date,
        // not the raw date.
        textPayedOnDate.setText(resolver.calculateNextTopUpDate(topup.getDate()));

        // Plan order items are labelled as ordered, and every other item type, including refills,
        // as paid.
        if (topup instanceof PrepaidPlanOrderHistory) {
            textPayedOnText.setText(R.string.prepaid_ordered);
        } else {
            textPayedOnText.setText(R.string.prepaid_paid);
        }
    }
}
