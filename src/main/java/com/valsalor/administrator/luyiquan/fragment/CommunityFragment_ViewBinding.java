/*
 * Connects CommunityFragment's fields to views found under a root view, and sends clicks from five
 * of them to the fragment's onViewClicked, passing the clicked view. The constructor looks up each
 * view by id and throws if one is missing or has the wrong type. unbind later nulls those fields,
 * detaches the five listeners and drops the target. The binding must be built after the layout is
 * inflated, and unbind may run only once.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds CommunityFragment's post button, four board tiles with their labels, the heading and the
 * top posts list. The post button and the tiles go to onViewClicked.
 */
public class CommunityFragment_ViewBinding<T extends CommunityFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value marks a binding that is
   * already cleared.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View communityPostmessageImgView;

  /**
   * Each tile field holds the view whose click listener unbind later removes.
   */
  private View communityOneLlView;

  private View communityTwoLlView;

  private View communityThreeLlView;

  private View communityFourLlView;

  /**
   * source is the view under which the ids are searched. target must declare every field assigned
   * here and an onViewClicked(View).
   */
  @UiThread
  public CommunityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // For each clickable view, the same variable is cast to the field type, remembered for unbind
    // and given its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.community_postmessage_img, "field 'communityPostmessageImg' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not an ImageView.
    target.communityPostmessageImg = Utils.castView(view, R.id.community_postmessage_img, "field 'communityPostmessageImg'", ImageView.class);
    communityPostmessageImgView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_one_ll, "field 'communityOneLl' and method 'onViewClicked'");
    // The tiles are cast to RelativeLayout, so the layout must use that type for these ids or
    // binding throws.
    target.communityOneLl = Utils.castView(view, R.id.community_one_ll, "field 'communityOneLl'", RelativeLayout.class);
    communityOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // comOneLl and the four label views are bound as TextView without listeners, so unbind only
    // has to null them.
    target.comOneLl = Utils.findRequiredViewAsType(source, R.id.com_one_ll, "field 'comOneLl'", TextView.class);
    target.communityBbsoneTv = Utils.findRequiredViewAsType(source, R.id.community_bbsone_tv, "field 'communityBbsoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.community_two_ll, "field 'communityTwoLl' and method 'onViewClicked'");
    target.communityTwoLl = Utils.castView(view, R.id.community_two_ll, "field 'communityTwoLl'", RelativeLayout.class);
    communityTwoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communityBbstwoTv = Utils.findRequiredViewAsType(source, R.id.community_bbstwo_tv, "field 'communityBbstwoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.community_three_ll, "field 'communityThreeLl' and method 'onViewClicked'");
    target.communityThreeLl = Utils.castView(view, R.id.community_three_ll, "field 'communityThreeLl'", RelativeLayout.class);
    communityThreeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communityBbsthreeTv = Utils.findRequiredViewAsType(source, R.id.community_bbsthree_tv, "field 'communityBbsthreeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.community_four_ll, "field 'communityFourLl' and method 'onViewClicked'");
    target.communityFourLl = Utils.castView(view, R.id.community_four_ll, "field 'communityFourLl'", RelativeLayout.class);
    communityFourLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communityBbsfourTv = Utils.findRequiredViewAsType(source, R.id.community_bbsfour_tv, "field 'communityBbsfourTv'", TextView.class);
    // If any lookup throws, the fields assigned before it stay set on target.
    target.communityToppostsLv = Utils.findRequiredViewAsType(source, R.id.community_topposts_lv, "field 'communityToppostsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is what the fields are cleared through, because this.target is nulled only at
    // the end.
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set by the constructor is nulled, so the fragment holds no views after unbind.
    target.communityPostmessageImg = null;
    target.communityOneLl = null;
    target.comOneLl = null;
    target.communityBbsoneTv = null;
    target.communityTwoLl = null;
    target.communityBbstwoTv = null;
    target.communityThreeLl = null;
    target.communityBbsthreeTv = null;
    target.communityFourLl = null;
    target.communityBbsfourTv = null;
    target.communityToppostsLv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    communityPostmessageImgView.setOnClickListener(null);
    // Dropping the view references lets the views be collected even while this binding object is
    // still reachable.
    communityPostmessageImgView = null;
    communityOneLlView.setOnClickListener(null);
    communityOneLlView = null;
    communityTwoLlView.setOnClickListener(null);
    communityTwoLlView = null;
    communityThreeLlView.setOnClickListener(null);
    communityThreeLlView = null;
    communityFourLlView.setOnClickListener(null);
    communityFourLlView = null;

    // Clearing target last means a later unbind call fails the null check at the top.
    this.target = null;
  }
}
