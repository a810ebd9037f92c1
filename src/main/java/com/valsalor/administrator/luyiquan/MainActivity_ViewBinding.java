/*
 * Connects MainActivity's annotated fields and click handler to the views of the given layout. The
 * constructor looks up each id, checks the view's type and assigns it to the target, then routes
 * clicks on the four tab layouts to onViewClicked. unbind reverses this by nulling every field,
 * removing the four click listeners and dropping the target, and it may run only once.
 */
package com.valsalor.administrator.luyiquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Held until unbind, whose null check on it rejects a second call.
   */
  protected T target;

  /**
   * The four tab views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View linearLayoutShouyeView;

  private View linearLayoutJinrongView;

  private View linearLayoutShequView;

  private View linearLayoutWodeView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", FrameLayout.class);
    target.mainShouyeImg = Utils.findRequiredViewAsType(source, R.id.main_shouye_img, "field 'mainShouyeImg'", ImageView.class);
    target.mainShouyeTxt = Utils.findRequiredViewAsType(source, R.id.main_shouye_txt, "field 'mainShouyeTxt'", TextView.class);
    // Tab layouts are first looked up as plain views, so the same view can be cast into the field
    // and also receive the click listener.
    View view = Utils.findRequiredView(source, R.id.LinearLayout_shouye, "field 'LinearLayoutShouye' and method 'onViewClicked'");
    target.LinearLayoutShouye = Utils.castView(view, R.id.LinearLayout_shouye, "field 'LinearLayoutShouye'", LinearLayout.class);
    linearLayoutShouyeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset. It then forwards the view to onViewClicked, which uses the view's id to pick the
    // tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainJinrongImg = Utils.findRequiredViewAsType(source, R.id.main_jinrong_img, "field 'mainJinrongImg'", ImageView.class);
    target.mainJinrongTxt = Utils.findRequiredViewAsType(source, R.id.main_jinrong_txt, "field 'mainJinrongTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_jinrong, "field 'LinearLayoutJinrong' and method 'onViewClicked'");
    target.LinearLayoutJinrong = Utils.castView(view, R.id.LinearLayout_jinrong, "field 'LinearLayoutJinrong'", LinearLayout.class);
    linearLayoutJinrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainShequImg = Utils.findRequiredViewAsType(source, R.id.main_shequ_img, "field 'mainShequImg'", ImageView.class);
    target.mainShequTxt = Utils.findRequiredViewAsType(source, R.id.main_shequ_txt, "field 'mainShequTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_shequ, "field 'LinearLayoutShequ' and method 'onViewClicked'");
    target.LinearLayoutShequ = Utils.castView(view, R.id.LinearLayout_shequ, "field 'LinearLayoutShequ'", LinearLayout.class);
    linearLayoutShequView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainWodeImg = Utils.findRequiredViewAsType(source, R.id.main_wode_img, "field 'mainWodeImg'", ImageView.class);
    target.mainWodeTxt = Utils.findRequiredViewAsType(source, R.id.main_wode_txt, "field 'mainWodeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_wode, "field 'LinearLayoutWode' and method 'onViewClicked'");
    target.LinearLayoutWode = Utils.castView(view, R.id.LinearLayout_wode, "field 'LinearLayoutWode'", LinearLayout.class);
    linearLayoutWodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mian = Utils.findRequiredViewAsType(source, R.id.mian, "field 'mian'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one; a second call finds target null and
   * throws.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cont = null;
    target.mainShouyeImg = null;
    target.mainShouyeTxt = null;
    target.LinearLayoutShouye = null;
    target.mainJinrongImg = null;
    target.mainJinrongTxt = null;
    target.LinearLayoutJinrong = null;
    target.mainShequImg = null;
    target.mainShequTxt = null;
    target.LinearLayoutShequ = null;
    target.mainWodeImg = null;
    target.mainWodeTxt = null;
    target.LinearLayoutWode = null;
    target.mian = null;

    // The listeners are cleared so the views stop referencing them, because each listener captures
    // the activity.
    linearLayoutShouyeView.setOnClickListener(null);
    linearLayoutShouyeView = null;
    linearLayoutJinrongView.setOnClickListener(null);
    linearLayoutJinrongView = null;
    linearLayoutShequView.setOnClickListener(null);
    linearLayoutShequView = null;
    linearLayoutWodeView.setOnClickListener(null);
    linearLayoutWodeView = null;

    // Cleared last, which makes any further unbind fail the check at the top.
    this.target = null;
  }
}
