/*
 * Connects AuthActivity to its form. The constructor finds sixteen views by id and stores each in
 * the activity: six text inputs as plain assignments, and ten tappable views with a listener that
 * forwards the clicked view to target.onViewClicked(View). Those ten are also kept in this
 * binding's own fields, because unbind() nulls the activity's fields first and then needs the kept
 * references to remove the listeners. After that, target is cleared, so an instance supports one
 * unbind.
 */
package com.valsalor.administrator.luyiquan.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds AuthActivity's form. The back row, the commit button, the three region texts, the bank text
 * and the four photo slots go to onViewClicked; the edit texts are plain fields.
 */
public class AuthActivity_ViewBinding<T extends AuthActivity> implements Unbinder {
  /**
   * Protected so a subclass binding can read it before this unbind() nulls it.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View authBackLlView;

  /**
   * The kept fields follow the binding order: the commit button, the three region texts, the bank
   * text, then the four photo slots.
   */
  private View authCommitTvView;

  private View infochangeProvinceTxView;

  private View infochangeCityTxView;

  private View infochangeCountyTxView;

  private View infochangeKaihuhangTvView;

  private View infochangeSzImgView;

  private View infochangeSfImgView;

  private View infochangeSczImgView;

  private View infochangeYfImgView;

  @UiThread
  public AuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when auth_back_ll
    // is missing from source; nothing after it is bound in that case.
    view = Utils.findRequiredView(source, R.id.auth_back_ll, "field 'authBackLl' and method 'onViewClicked'");
    // castView requires a LinearLayout here; any other type throws during binding, not on a click.
    target.authBackLl = Utils.castView(view, R.id.auth_back_ll, "field 'authBackLl'", LinearLayout.class);
    authBackLlView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners share this method, which must switch on p0.getId() to tell the views
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_commit_tv, "field 'authCommitTv' and method 'onViewClicked'");
    target.authCommitTv = Utils.castView(view, R.id.auth_commit_tv, "field 'authCommitTv'", TextView.class);
    authCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Account name and ID number are input fields only: no listener, so no kept reference.
    target.infochangeAccountnameEt = Utils.findRequiredViewAsType(source, R.id.infochange_accountname_et, "field 'infochangeAccountnameEt'", EditText.class);
    target.infochangeIdnumEt = Utils.findRequiredViewAsType(source, R.id.infochange_idnum_et, "field 'infochangeIdnumEt'", EditText.class);
    // The province, city and county texts are tappable TextViews bound the same way, and each gets
    // its own listener instance.
    view = Utils.findRequiredView(source, R.id.infochange_province_tx, "field 'infochangeProvinceTx' and method 'onViewClicked'");
    target.infochangeProvinceTx = Utils.castView(view, R.id.infochange_province_tx, "field 'infochangeProvinceTx'", TextView.class);
    infochangeProvinceTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infochange_city_tx, "field 'infochangeCityTx' and method 'onViewClicked'");
    target.infochangeCityTx = Utils.castView(view, R.id.infochange_city_tx, "field 'infochangeCityTx'", TextView.class);
    infochangeCityTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infochange_county_tx, "field 'infochangeCountyTx' and method 'onViewClicked'");
    target.infochangeCountyTx = Utils.castView(view, R.id.infochange_county_tx, "field 'infochangeCountyTx'", TextView.class);
    infochangeCountyTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Address, bank number and phone are plain inputs, bound without listeners.
    target.infochangeAddressEt = Utils.findRequiredViewAsType(source, R.id.infochange_address_et, "field 'infochangeAddressEt'", EditText.class);
    target.infochangeBanknumEt = Utils.findRequiredViewAsType(source, R.id.infochange_banknum_et, "field 'infochangeBanknumEt'", EditText.class);
    target.infochangePhoneEt = Utils.findRequiredViewAsType(source, R.id.infochange_phone_et, "field 'infochangePhoneEt'", EditText.class);
    // The bank text sits among the inputs but is tappable, so unlike its neighbours it has a kept
    // reference.
    view = Utils.findRequiredView(source, R.id.infochange_kaihuhang_tv, "field 'infochangeKaihuhangTv' and method 'onViewClicked'");
    target.infochangeKaihuhangTv = Utils.castView(view, R.id.infochange_kaihuhang_tv, "field 'infochangeKaihuhangTv'", TextView.class);
    infochangeKaihuhangTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mail input is the last field without a listener.
    target.infochangeMailEt = Utils.findRequiredViewAsType(source, R.id.infochange_mail_et, "field 'infochangeMailEt'", EditText.class);
    // The four photo slots are ImageViews; each one must exist and be an ImageView for binding to
    // finish.
    view = Utils.findRequiredView(source, R.id.infochange_sz_img, "field 'infochangeSzImg' and method 'onViewClicked'");
    target.infochangeSzImg = Utils.castView(view, R.id.infochange_sz_img, "field 'infochangeSzImg'", ImageView.class);
    infochangeSzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infochange_sf_img, "field 'infochangeSfImg' and method 'onViewClicked'");
    target.infochangeSfImg = Utils.castView(view, R.id.infochange_sf_img, "field 'infochangeSfImg'", ImageView.class);
    infochangeSfImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infochange_scz_img, "field 'infochangeSczImg' and method 'onViewClicked'");
    target.infochangeSczImg = Utils.castView(view, R.id.infochange_scz_img, "field 'infochangeSczImg'", ImageView.class);
    infochangeSczImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infochange_yf_img, "field 'infochangeYfImg' and method 'onViewClicked'");
    target.infochangeYfImg = Utils.castView(view, R.id.infochange_yf_img, "field 'infochangeYfImg'", ImageView.class);
    infochangeYfImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All sixteen activity fields are cleared, the six inputs included, so the activity holds no
    // bound view after this.
    target.authBackLl = null;
    target.authCommitTv = null;
    target.infochangeAccountnameEt = null;
    target.infochangeIdnumEt = null;
    target.infochangeProvinceTx = null;
    target.infochangeCityTx = null;
    target.infochangeCountyTx = null;
    target.infochangeAddressEt = null;
    target.infochangeBanknumEt = null;
    target.infochangePhoneEt = null;
    target.infochangeKaihuhangTv = null;
    target.infochangeMailEt = null;
    target.infochangeSzImg = null;
    target.infochangeSfImg = null;
    target.infochangeSczImg = null;
    target.infochangeYfImg = null;

    // Removing the listeners stops the views from keeping the target reachable.
    authBackLlView.setOnClickListener(null);
    // The kept view is dropped right after its listener is removed, leaving no reference to it
    // here.
    authBackLlView = null;
    authCommitTvView.setOnClickListener(null);
    authCommitTvView = null;
    infochangeProvinceTxView.setOnClickListener(null);
    infochangeProvinceTxView = null;
    infochangeCityTxView.setOnClickListener(null);
    infochangeCityTxView = null;
    infochangeCountyTxView.setOnClickListener(null);
    infochangeCountyTxView = null;
    infochangeKaihuhangTvView.setOnClickListener(null);
    infochangeKaihuhangTvView = null;
    infochangeSzImgView.setOnClickListener(null);
    infochangeSzImgView = null;
    infochangeSfImgView.setOnClickListener(null);
    infochangeSfImgView = null;
    infochangeSczImgView.setOnClickListener(null);
    infochangeSczImgView = null;
    infochangeYfImgView.setOnClickListener(null);
    infochangeYfImgView = null;

    this.target = null;
  }
}
