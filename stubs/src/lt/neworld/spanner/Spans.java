// Stand-in for Spanner's Spans: the span builders the callers use.
package lt.neworld.spanner;

import android.text.style.ForegroundColorSpan;

public final class Spans {
    private Spans() {
    }

    public static Span custom(Span builder) {
        return builder;
    }

    public static Span foreground(int color) {
        return () -> new ForegroundColorSpan(color);
    }
}
