/*
 * Inflates layout/rate_us and holds its root together with the four views that the constructor
 * looks up once by id.
 */
package com.talrovan.heimlich.tool.function.rateus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/rate_us: c feedback input, d rating bar, e comment line, f submit.
 */
public final class RateUsBinding implements ViewBinding {
  public final View rootView;

  public final EditText c;

  public final RatingBar d;

  public final TextView e;

  public final TextView f;

  /**
   * Private, so instances come only from j.
   */
  private RateUsBinding(View rootView) {
    this.rootView = rootView;
    this.c = rootView.findViewById(R.id.et_input);
    this.d = rootView.findViewById(R.id.rating_bar);
    this.e = rootView.findViewById(R.id.tv_comment_below);
    this.f = rootView.findViewById(R.id.tv_submit);
  }

  public static RateUsBinding j(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
    // parent, and the caller must attach it.
    return new RateUsBinding(inflater.inflate(R.layout.rate_us, null, false));
  }

  /**
   * Returns the same root as getRoot.
   */
  public View i() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
