// Stand-in for SpringView's BaseSimpleHeader: the header view a SpringView shows while it is pulled and refreshing.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseSimpleHeader {
    private SpringView.Type type = SpringView.Type.FOLLOW;
    private float movePara = 2f;

    public SpringView.Type getType() { return type; }
    public void setType(SpringView.Type type) { this.type = type; }
    /** How many pixels of finger travel move the content by one pixel. */
    public float getMovePara() { return movePara; }
    public void setMovePara(float movePara) { this.movePara = movePara; }

    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /** The refresh started: the header was pulled past its height and let go. */
    public abstract void onStartAnim();

    /** The header has finished and closes. */
    public abstract void onFinishAnim();

    /** The header was pulled to dy pixels. */
    public abstract void onDropAnim(View rootView, int dy);

    /** The pull crossed the header's height: going down past it (false) or back up under it (true). */
    public abstract void onLimitDes(View rootView, boolean upORdown);

    /** How long the header plays its ending before it closes, in ms. */
    public int getEndingAnimTime() { return 0; }

    /** How far the header stays open while it plays its ending. */
    public int getEndingAnimHeight(View rootView) { return 0; }

    /** The refresh is over and the ending starts. */
    public void onEndingAnimStart() { }
}
