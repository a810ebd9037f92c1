/*
 * Binds the views of FinancialLoansFragment and routes taps on five of them to its onViewClicked.
 * The constructor looks up each view by id, requires it to exist with the declared type, and
 * assigns it to the fragment field. For the four managemoney tabs and the select row it also keeps
 * the view in a field of its own and sets a DebouncingOnClickListener. unbind reverses this: it
 * nulls every fragment field, removes the five click listeners, then clears the target so a second
 * unbind throws.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.valsalor.administrator.luyiquan.R;

public class FinancialLoansFragment_ViewBinding<T extends FinancialLoansFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * after it has nulled the fragment's fields.
   */
  private View managemoneyOneView;

  private View managemoneyTwoView;

  private View managemoneyThreeView;

  private View managemoneyFourView;

  private View managemoneySelectRlView;

  @UiThread
  public FinancialLoansFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.comOneLl = Utils.findRequiredViewAsType(source, R.id.com_one_ll, "field 'comOneLl'", LinearLayout.class);
    View view;
    // findRequiredView and then castView keep the plain view for the click listener and store the
    // typed view in the field. The message names both the field and the method, for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.managemoney_one, "field 'managemoneyOne' and method 'onViewClicked'");
    target.managemoneyOne = Utils.castView(view, R.id.managemoney_one, "field 'managemoneyOne'", LinearLayout.class);
    managemoneyOneView = view;
    // DebouncingOnClickListener ignores rapid repeat taps and passes the tapped view to
    // onViewClicked. All five clickable views share that one method, so it must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.managemoney_two, "field 'managemoneyTwo' and method 'onViewClicked'");
    target.managemoneyTwo = Utils.castView(view, R.id.managemoney_two, "field 'managemoneyTwo'", LinearLayout.class);
    managemoneyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.managemoney_three, "field 'managemoneyThree' and method 'onViewClicked'");
    target.managemoneyThree = Utils.castView(view, R.id.managemoney_three, "field 'managemoneyThree'", LinearLayout.class);
    managemoneyThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.managemoney_four, "field 'managemoneyFour' and method 'onViewClicked'");
    target.managemoneyFour = Utils.castView(view, R.id.managemoney_four, "field 'managemoneyFour'", LinearLayout.class);
    managemoneyFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up with the type check but get no listener and no field here,
    // so unbind only nulls them.
    target.loanstabOneTv = Utils.findRequiredViewAsType(source, R.id.loanstab_one_tv, "field 'loanstabOneTv'", TextView.class);
    target.loanstabOneImg = Utils.findRequiredViewAsType(source, R.id.loanstab_one_img, "field 'loanstabOneImg'", ImageView.class);
    target.loanstabTwoTv = Utils.findRequiredViewAsType(source, R.id.loanstab_two_tv, "field 'loanstabTwoTv'", TextView.class);
    target.loanstabTwoImg = Utils.findRequiredViewAsType(source, R.id.loanstab_two_img, "field 'loanstabTwoImg'", ImageView.class);
    target.loanstabThreeTv = Utils.findRequiredViewAsType(source, R.id.loanstab_three_tv, "field 'loanstabThreeTv'", TextView.class);
    target.loanstabThreeImg = Utils.findRequiredViewAsType(source, R.id.loanstab_three_img, "field 'loanstabThreeImg'", ImageView.class);
    target.loanstabFourTv = Utils.findRequiredViewAsType(source, R.id.loanstab_four_tv, "field 'loanstabFourTv'", TextView.class);
    target.loanstabFourImg = Utils.findRequiredViewAsType(source, R.id.loanstab_four_img, "field 'loanstabFourImg'", ImageView.class);
    target.loanProductLv = Utils.findRequiredViewAsType(source, R.id.loan_product_lv, "field 'loanProductLv'", ListView.class);
    target.unionView = Utils.findRequiredViewAsType(source, R.id.union_view, "field 'unionView'", XRefreshView.class);
    // The select row follows the same pattern as the tabs: stored in its own field, typed into the
    // fragment field, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.managemoney_select_rl, "field 'managemoneySelectRl' and method 'onViewClicked'");
    target.managemoneySelectRl = Utils.castView(view, R.id.managemoney_select_rl, "field 'managemoneySelectRl'", RelativeLayout.class);
    managemoneySelectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managemoneyNameTv = Utils.findRequiredViewAsType(source, R.id.managemoney_name_tv, "field 'managemoneyNameTv'", TextView.class);
    target.managemoneySelectbarLl = Utils.findRequiredViewAsType(source, R.id.managemoney_selectbar_ll, "field 'managemoneySelectbarLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call fails with an exception instead
    // of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comOneLl = null;
    target.managemoneyOne = null;
    target.managemoneyTwo = null;
    target.managemoneyThree = null;
    target.managemoneyFour = null;
    target.loanstabOneTv = null;
    target.loanstabOneImg = null;
    target.loanstabTwoTv = null;
    target.loanstabTwoImg = null;
    target.loanstabThreeTv = null;
    target.loanstabThreeImg = null;
    target.loanstabFourTv = null;
    target.loanstabFourImg = null;
    target.loanProductLv = null;
    target.unionView = null;
    target.managemoneySelectRl = null;
    target.managemoneyNameTv = null;
    target.managemoneySelectbarLl = null;

    // Listeners are taken off the views held here, because the fragment fields that pointed at the
    // same views were nulled just above.
    managemoneyOneView.setOnClickListener(null);
    managemoneyOneView = null;
    managemoneyTwoView.setOnClickListener(null);
    managemoneyTwoView = null;
    managemoneyThreeView.setOnClickListener(null);
    managemoneyThreeView = null;
    managemoneyFourView.setOnClickListener(null);
    managemoneyFourView = null;
    managemoneySelectRlView.setOnClickListener(null);
    managemoneySelectRlView = null;

    // Clearing the target last is what makes a later unbind call hit the exception above.
    this.target = null;
  }
}
