/*
 * Fills fifteen view fields of a MineFragment from its inflated layout and attaches click
 * listeners to fourteen of them. Each listener passes the clicked view to target.onViewClicked, so
 * a single handler serves every clickable row. Each clickable view is also kept in a private field
 * so unbind() can undo the work in reverse: it nulls the target's fields, detaches the listeners,
 * then drops the target. The constructor must run once before unbind(), and unbind() may succeed
 * only once.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds MineFragment's views under its root view and routes every item it lists in @OnClick to
 * onViewClicked. Each onCreateView makes a new instance; onDestroyView unbinds it.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Null after unbind(); the check at the top of unbind depends on this.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View mineSetImgView;

  /**
   * Like the other saved views below, kept only so unbind() can remove its listener.
   */
  private View minePhotoImgView;

  private View mineNameTvView;

  private View mineSetinfoTvView;

  private View mineMyAttentionLlView;

  private View mineMyBillLlView;

  private View mineEasyPayLlView;

  private View mineDetectionLlView;

  private View mineCardLlView;

  private View mineStoreLlView;

  private View minePeopleLlView;

  private View mineInvitationLlView;

  private View mineHelpLlView;

  private View mineAuthLlView;

  /**
   * Must run on the main thread. source is the fragment's root view, and every id looked up here
   * must exist under it, or findRequiredView throws IllegalStateException naming the field.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup; the per-view fields keep their own references for unbind.
    View view;
    // The description text appears only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.mine_set_img, "field 'mineSetImg' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView, so a layout
    // type change fails at bind time.
    target.mineSetImg = Utils.castView(view, R.id.mine_set_img, "field 'mineSetImg'", ImageView.class);
    mineSetImgView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is all the shared handler has to tell the fourteen
        // views apart.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as above: required lookup, typed cast, saved reference, forwarding listener.
    view = Utils.findRequiredView(source, R.id.mine_photo_img, "field 'minePhotoImg' and method 'onViewClicked'");
    target.minePhotoImg = Utils.castView(view, R.id.mine_photo_img, "field 'minePhotoImg'", ImageView.class);
    minePhotoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_name_tv, "field 'mineNameTv' and method 'onViewClicked'");
    target.mineNameTv = Utils.castView(view, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    mineNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setinfo_tv, "field 'mineSetinfoTv' and method 'onViewClicked'");
    target.mineSetinfoTv = Utils.castView(view, R.id.mine_setinfo_tv, "field 'mineSetinfoTv'", TextView.class);
    mineSetinfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineCardTv only displays text: it is found and cast in one call, with no listener and no
    // saved view, so unbind only nulls its field.
    target.mineCardTv = Utils.findRequiredViewAsType(source, R.id.mine_card_tv, "field 'mineCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_myAttention_ll, "field 'mineMyAttentionLl' and method 'onViewClicked'");
    target.mineMyAttentionLl = Utils.castView(view, R.id.mine_myAttention_ll, "field 'mineMyAttentionLl'", LinearLayout.class);
    mineMyAttentionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_myBill_ll, "field 'mineMyBillLl' and method 'onViewClicked'");
    target.mineMyBillLl = Utils.castView(view, R.id.mine_myBill_ll, "field 'mineMyBillLl'", LinearLayout.class);
    mineMyBillLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_easyPay_ll, "field 'mineEasyPayLl' and method 'onViewClicked'");
    // Cast to ImageView, so the layout's view with this id must be an ImageView or binding throws
    // here.
    target.mineEasyPayLl = Utils.castView(view, R.id.mine_easyPay_ll, "field 'mineEasyPayLl'", ImageView.class);
    mineEasyPayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_detection_ll, "field 'mineDetectionLl' and method 'onViewClicked'");
    target.mineDetectionLl = Utils.castView(view, R.id.mine_detection_ll, "field 'mineDetectionLl'", LinearLayout.class);
    mineDetectionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card_ll, "field 'mineCardLl' and method 'onViewClicked'");
    target.mineCardLl = Utils.castView(view, R.id.mine_card_ll, "field 'mineCardLl'", LinearLayout.class);
    mineCardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_store_ll, "field 'mineStoreLl' and method 'onViewClicked'");
    target.mineStoreLl = Utils.castView(view, R.id.mine_store_ll, "field 'mineStoreLl'", LinearLayout.class);
    mineStoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_people_ll, "field 'minePeopleLl' and method 'onViewClicked'");
    target.minePeopleLl = Utils.castView(view, R.id.mine_people_ll, "field 'minePeopleLl'", LinearLayout.class);
    minePeopleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invitation_ll, "field 'mineInvitationLl' and method 'onViewClicked'");
    target.mineInvitationLl = Utils.castView(view, R.id.mine_invitation_ll, "field 'mineInvitationLl'", LinearLayout.class);
    mineInvitationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help_ll, "field 'mineHelpLl' and method 'onViewClicked'");
    target.mineHelpLl = Utils.castView(view, R.id.mine_help_ll, "field 'mineHelpLl'", LinearLayout.class);
    mineHelpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the fourteen clickable views; adding one means a new saved field here and
    // matching clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.mine_auth_ll, "field 'mineAuthLl' and method 'onViewClicked'");
    target.mineAuthLl = Utils.castView(view, R.id.mine_auth_ll, "field 'mineAuthLl'", LinearLayout.class);
    mineAuthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local, so the null check and the field clearing use the same target.
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Covers all fifteen fields set in the constructor, including the non-clickable mineCardTv, so
    // the fragment holds no views from the destroyed layout.
    target.mineSetImg = null;
    target.minePhotoImg = null;
    target.mineNameTv = null;
    target.mineSetinfoTv = null;
    target.mineCardTv = null;
    target.mineMyAttentionLl = null;
    target.mineMyBillLl = null;
    target.mineEasyPayLl = null;
    target.mineDetectionLl = null;
    target.mineCardLl = null;
    target.mineStoreLl = null;
    target.minePeopleLl = null;
    target.mineInvitationLl = null;
    target.mineHelpLl = null;
    target.mineAuthLl = null;

    // Removing the listeners stops the views from keeping the target reachable.
    mineSetImgView.setOnClickListener(null);
    // Dropping the saved reference too lets the view be collected with the rest of its layout.
    mineSetImgView = null;
    minePhotoImgView.setOnClickListener(null);
    minePhotoImgView = null;
    mineNameTvView.setOnClickListener(null);
    mineNameTvView = null;
    mineSetinfoTvView.setOnClickListener(null);
    mineSetinfoTvView = null;
    mineMyAttentionLlView.setOnClickListener(null);
    mineMyAttentionLlView = null;
    mineMyBillLlView.setOnClickListener(null);
    mineMyBillLlView = null;
    mineEasyPayLlView.setOnClickListener(null);
    mineEasyPayLlView = null;
    mineDetectionLlView.setOnClickListener(null);
    mineDetectionLlView = null;
    mineCardLlView.setOnClickListener(null);
    mineCardLlView = null;
    mineStoreLlView.setOnClickListener(null);
    mineStoreLlView = null;
    minePeopleLlView.setOnClickListener(null);
    minePeopleLlView = null;
    mineInvitationLlView.setOnClickListener(null);
    mineInvitationLlView = null;
    mineHelpLlView.setOnClickListener(null);
    mineHelpLlView = null;
    mineAuthLlView.setOnClickListener(null);
    mineAuthLlView = null;

    // Done last; from here any further unbind() call fails the check above.
    this.target = null;
  }
}
