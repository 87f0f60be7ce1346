// Stand-in for Spanner's Span: builds a fresh span object each time text is appended with it.
package lt.neworld.spanner;

public interface Span {
    Object build();
}
