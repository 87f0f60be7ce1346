/*
 * Presenter contract taking a view of type T; views report their edit mode.
 */
package lt.lanvifen.tsa.common.presenters;

public interface Presenter<T> {

    void setView(T view);

    interface View {

        boolean isInEditMode();

    }
}
