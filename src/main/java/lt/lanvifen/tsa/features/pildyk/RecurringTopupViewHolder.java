/*
 * Row view for one recurring top-up. bind fills in the number, amount and period. It then uses the
 * item's id, its next date and its type to pick the status label and decide whether removing is
 * allowed.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.adapters.BaseViewHolder;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.utils.Utils;

public class RecurringTopupViewHolder extends RecyclerView.ViewHolder implements BaseViewHolder<IHistoryItem> {
    public TextView textAmount;
    public TextView textPhoneNumber;
    public TextView textPeriod;
    public TextView textPayedOnText;
    public TextView textPayedOnDate;
    public Button buttonRemove;
    public View divider;
    RecurringTopUpDateResolver resolver;
    PriceFormatter priceFormatter;

    public RecurringTopupViewHolder(View itemView, RecurringTopUpDateResolver resolver, PriceFormatter priceFormatter) {
        super(itemView);
        textAmount = itemView.findViewById(R.id.topup_amount);
        textPhoneNumber = itemView.findViewById(R.id.phone_number);
        textPeriod = itemView.findViewById(R.id.period);
        textPayedOnText = itemView.findViewById(R.id.payed_on_text);
        textPayedOnDate = itemView.findViewById(R.id.payed_on_date);
        buttonRemove = itemView.findViewById(R.id.button_disable);
        divider = itemView.findViewById(R.id.divider);
        KeyboardUtils.setupHideKeyboardUI(itemView);
        this.resolver = resolver;
        this.priceFormatter = priceFormatter;
    }

    @Override
    public void bind(IHistoryItem item) {
        // Adds "+370" before formatting, so a stored "61234567" is formatted as "+37061234567".
        textPhoneNumber.setText(Utils.formatPhoneNumberToDisplay("+370" + item.getReceiverPhoneNumber()));
        textAmount.setText(priceFormatter.formatValueForDisplayWithCurrency(item.getAmount()));
        textPeriod.setText(resolver.resolveTopUpPeriodName(item.getPeriod(), textPeriod.getContext()));
        // Must return a non-null string, because isEmpty() is called on it below.
        String date = resolver.calculateNextTopUpDate(item.getDate());

        // Each branch sets both texts and the button state, because recycled holders would
        // otherwise keep values from an earlier item. An id of "-1" or an empty next date gives
        // the ordering label, a blank date and a disabled remove button.
        if ((item.getId() != null && item.getId().equals("-1")) || date.isEmpty()) {
            textPayedOnText.setText(R.string.prepaid_ordering);
            textPayedOnDate.setText("");
            buttonRemove.setEnabled(false);
        } else if (item instanceof PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer) {
            textPayedOnText.setText(R.string.prepaid_next_order);
            textPayedOnDate.setText(date);
            buttonRemove.setEnabled(true);
        } else {
            textPayedOnText.setText(R.string.prepaid_next_topup);
            textPayedOnDate.setText(date);
            buttonRemove.setEnabled(true);
        }
    }
}
