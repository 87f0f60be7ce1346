/*
 * Shows the negative-feedback form: a text box with a live character counter and a send button
 * that enables only once the text is longer than four characters. Send hands the text to
 * ReviewFeedbackPresenter, and showProgress, showSuccess and showError let the presenter drive the
 * result view; when that view reports it has finished, the activity closes. The presenter's view
 * is set at the end of onCreateView and cleared in onDestroyView, so the two are linked only while
 * the views exist. The close buttons record the prompt as viewed and finish the activity with the
 * keyboard hidden.
 */
package lt.lanvifen.tsa.features.review;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.common.views.TsaEditText;

public class ReviewFeedbackFragment extends Hilt_ReviewFeedbackFragment implements View.OnClickListener, ResultView.ResultViewListener, ReviewFeedbackView {

    /**
     * Used only as the denominator of the counter label, e.g. 12 typed characters show "12/350".
     */
    private static final int MAX_CHAR_COUNT = 350;

    @Inject
    ReviewFeedbackPresenter presenter;

    ResultView resultView;
    ConstraintLayout contentWrapper;
    TsaButton reviewSendButton;
    TsaEditText reviewEditText;
    TextView charCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_review_feedback, container, false);
        view.findViewById(R.id.review_close).setOnClickListener(this);
        view.findViewById(R.id.review_button_close).setOnClickListener(this);
        view.findViewById(R.id.review_button_send).setOnClickListener(this);
        resultView = view.findViewById(R.id.result_view);
        resultView.setListener(this);
        contentWrapper = view.findViewById(R.id.review_content_wrapper);
        reviewSendButton = view.findViewById(R.id.review_button_send);
        reviewEditText = view.findViewById(R.id.review_edit_text);
        charCount = view.findViewById(R.id.review_char_count);
        // Sets the label before the watcher exists, so text already in the box is counted, e.g.
        // "0/350" when it is empty.
        updateCounter(reviewEditText.getText().length());
        reviewEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCounter(s.length());
                // Needs at least five characters: "good" (4) keeps the button disabled, "great"
                // (5) enables it.
                reviewSendButton.setEnabled(s.length() > 4);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts disabled; only a later text change can enable it.
        reviewSendButton.setEnabled(false);
        KeyboardUtils.setupHideKeyboardUI(view);
        // Linked last, once every view field is bound.
        presenter.setView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unlinked before the views go away, so late presenter calls do not reach released views.
        presenter.setView(null);
        super.onDestroyView();
    }

    private void updateCounter(int numberOfChars) {
        String text = numberOfChars + "/" + MAX_CHAR_COUNT;
        charCount.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.review_close:
            case R.id.review_button_close:
                // getActivity is null once the fragment is detached; the casts assume
                // ReviewActivity hosts this fragment.
                if (getActivity() != null) {
                    ((ReviewActivity) getActivity()).saveReviewViewedState();
                    ((ReviewActivity) getActivity()).finishAndHideKeyboard();
                }
                break;
            case R.id.review_button_send:
                presenter.sendReview(String.valueOf(reviewEditText.getText()));
                break;
        }
    }

    @Override
    public void onActionClicked() {

    }

    @Override
    public void onFinished() {
        resultView.hide();
        // Ends the whole prompt once the result view reports it has finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    @Override
    public void showSuccess() {
        if (getContext() != null) {
            resultView.showSuccess(getContext().getString(R.string.review_succes_title), null, null, false);
        }
    }

    @Override
    public void showError(String localizedErrorMessage) {
        resultView.showFailure(new ResultViewFailureInfo(null, localizedErrorMessage, null, false, true, true));
    }

    @Override
    public void showProgress() {
        resultView.showLoading(null, null);
    }

}
