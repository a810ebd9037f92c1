/*
 * Connects QRcodeActivity to its layout. The constructor finds fifteen views by id and stores each
 * one in the activity's field. Ten of them also get a listener that forwards to
 * target.onViewClicked(View), plus a kept reference in one of the numbered fields. unbind() nulls
 * the fifteen activity fields, takes the ten listeners off through the kept references and then
 * clears target, so each instance allows one unbind.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds QRcodeActivity's views. res/values/public.xml pins the ten clickable ids its @OnClick names
 * (R.id.shap_back and the others), and each kept view is named after its id's value.
 */
public class QRcodeActivity_ViewBinding<T extends QRcodeActivity> implements Unbinder {
  /**
   * Protected so a subclass binding can read it before this unbind() nulls it.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View view2131755409;

  /**
   * The numbered fields are not declared in binding order; each holds whatever view is assigned to
   * it in the constructor, so pair them by that assignment.
   */
  private View view2131755411;

  private View view2131755412;

  private View view2131755410;

  private View view2131755413;

  private View view2131755414;

  private View view2131755416;

  private View view2131755421;

  private View view2131755423;

  private View view2131755418;

  @UiThread
  public QRcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // and castView throws when the view is not an ImageView, so a wrong layout fails during
    // binding.
    view = Utils.findRequiredView(source, R.id.shap_back, "field 'shapBack' and method 'onViewClicked'");
    target.shapBack = Utils.castView(view, R.id.shap_back, "field 'shapBack'", ImageView.class);
    // This copy outlives target.shapBack, which unbind() nulls before the listeners are removed.
    view2131755409 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One method serves all ten views, so onViewClicked must switch on p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectedtyi, "field 'selectedtyi' and method 'onViewClicked'");
    target.selectedtyi = Utils.castView(view, R.id.selectedtyi, "field 'selectedtyi'", ImageView.class);
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selecteddling, "field 'selecteddling' and method 'onViewClicked'");
    target.selecteddling = Utils.castView(view, R.id.selecteddling, "field 'selecteddling'", ImageView.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectback is a RelativeLayout, unlike the image views around it, and castView checks that
    // type.
    view = Utils.findRequiredView(source, R.id.selectback, "field 'selectback' and method 'onViewClicked'");
    target.selectback = Utils.castView(view, R.id.selectback, "field 'selectback'", RelativeLayout.class);
    view2131755410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // alipay_img, wechat_img, qq_img and union_img are bound the same way; if any one is missing,
    // the whole binding stops.
    view = Utils.findRequiredView(source, R.id.alipay_img, "field 'alipayImg' and method 'onViewClicked'");
    target.alipayImg = Utils.castView(view, R.id.alipay_img, "field 'alipayImg'", ImageView.class);
    view2131755413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_img, "field 'wechatImg' and method 'onViewClicked'");
    target.wechatImg = Utils.castView(view, R.id.wechat_img, "field 'wechatImg'", ImageView.class);
    view2131755414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_img, "field 'qqImg' and method 'onViewClicked'");
    target.qqImg = Utils.castView(view, R.id.qq_img, "field 'qqImg'", ImageView.class);
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.union_img, "field 'unionImg' and method 'onViewClicked'");
    target.unionImg = Utils.castView(view, R.id.union_img, "field 'unionImg'", ImageView.class);
    view2131755421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findqrcode, "field 'findqrcode' and method 'onViewClicked'");
    target.findqrcode = Utils.castView(view, R.id.findqrcode, "field 'findqrcode'", TextView.class);
    view2131755423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editTexttwo gets no listener, so it has no kept field and unbind() only nulls it on the
    // activity.
    target.editTexttwo = Utils.findRequiredViewAsType(source, R.id.editTexttwo, "field 'editTexttwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qrcode_ok, "field 'qrcodeOk' and method 'onViewClicked'");
    target.qrcodeOk = Utils.castView(view, R.id.qrcode_ok, "field 'qrcodeOk'", TextView.class);
    // Each listener passes the clicked view itself, so onViewClicked receives the same object that
    // is stored in the matching activity field.
    view2131755418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are display-only here: they get no listener and no kept field.
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.childPaysImg = Utils.findRequiredViewAsType(source, R.id.child_pays_img, "field 'childPaysImg'", ImageView.class);
    target.qrcodeQqLl = Utils.findRequiredViewAsType(source, R.id.qrcode_qq_ll, "field 'qrcodeQqLl'", LinearLayout.class);
    target.qrcodeUnionLl = Utils.findRequiredViewAsType(source, R.id.qrcode_union_ll, "field 'qrcodeUnionLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once this block runs, the activity holds none of its bound views, so any later use of them
    // throws NullPointerException.
    target.shapBack = null;
    target.selectedtyi = null;
    target.selecteddling = null;
    target.selectback = null;
    target.alipayImg = null;
    target.wechatImg = null;
    target.qqImg = null;
    target.unionImg = null;
    target.findqrcode = null;
    target.editTexttwo = null;
    target.qrcodeOk = null;
    target.qrcodeImg = null;
    target.childPaysImg = null;
    target.qrcodeQqLl = null;
    target.qrcodeUnionLl = null;

    // Removing the listeners stops the views from keeping the target reachable.
    view2131755409.setOnClickListener(null);
    // Each kept view is nulled right after its listener is removed, dropping this binding's last
    // reference to it.
    view2131755409 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755410.setOnClickListener(null);
    view2131755410 = null;
    view2131755413.setOnClickListener(null);
    view2131755413 = null;
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
    view2131755423.setOnClickListener(null);
    view2131755423 = null;
    view2131755418.setOnClickListener(null);
    view2131755418 = null;

    this.target = null;
  }
}
