// Stand-in for Spanner: a SpannableStringBuilder whose appends can carry spans over the appended text.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {
    public Spanner() {
    }

    public Spanner(CharSequence text) {
        super(text);
    }

    /** A null text appends nothing. */
    @Override
    public Spanner append(CharSequence text) {
        if (text != null) super.append(text);
        return this;
    }

    public Spanner append(CharSequence text, Span... spans) {
        int start = length();
        append(text);
        for (Span span : spans) {
            setSpan(span.build(), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
