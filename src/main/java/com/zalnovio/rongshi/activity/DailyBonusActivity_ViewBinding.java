/*
 * Wires a DailyBonusActivity to its layout. The constructor finds each required view by id under a
 * root view, assigns most of them to the activity's fields, and attaches click listeners that all
 * forward to the activity's onViewClicked. Three clickable views (txtQd, txtQdOne, txtInfo) are
 * both stored on the activity and listened to. Five others (img_back, ll_info, txt_gw,
 * txt_tuijian, txt_record) are only listened to, and references to them are held only by this
 * binding. unbind reverses the constructor once: it nulls every activity field and detaches all
 * eight listeners.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.widget.CircleImageView;

public class DailyBonusActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings have already been cleared.
   */
  private DailyBonusActivity target;

  /**
   * Each of the eight View fields holds a clicked view only so unbind can clear its listener
   * later.
   */
  private View txtQdView;

  private View txtQdOneView;

  private View txtInfoView;

  private View imgBackView;

  private View llInfoView;

  private View txtGwView;

  private View txtTuijianView;

  private View txtRecordView;

  @UiThread
  public DailyBonusActivity_ViewBinding(DailyBonusActivity target) {
    // The decor view covers the whole window, so the layout must be inflated before this
    // constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyBonusActivity_ViewBinding(final DailyBonusActivity target, View source) {
    this.target = target;

    View view;
    // The type check fails with an IllegalStateException if the layout declares a class other than
    // CircleImageView under civ_head.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    // The description names both the field and the method, so a missing txt_qd id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.txt_qd, "field 'txtQd' and method 'onViewClicked'");
    target.txtQd = Utils.castView(view, R.id.txt_qd, "field 'txtQd'", TextView.class);
    txtQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is txtQdOne but the id is txt_qdone; the two spellings differ and both must stay
    // as written.
    view = Utils.findRequiredView(source, R.id.txt_qdone, "field 'txtQdOne' and method 'onViewClicked'");
    target.txtQdOne = Utils.castView(view, R.id.txt_qdone, "field 'txtQdOne'", TextView.class);
    txtQdOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineOne and the other line fields are stored as plain View with no cast, so the layout may
    // use any view class for these ids.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    view = Utils.findRequiredView(source, R.id.txt_info, "field 'txtInfo' and method 'onViewClicked'");
    target.txtInfo = Utils.castView(view, R.id.txt_info, "field 'txtInfo'", TextView.class);
    txtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
    target.lineFour = Utils.findRequiredView(source, R.id.line_four, "field 'lineFour'");
    target.txtFive = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txtFive'", TextView.class);
    target.lineFive = Utils.findRequiredView(source, R.id.line_five, "field 'lineFive'");
    target.txtSix = Utils.findRequiredViewAsType(source, R.id.txt_six, "field 'txtSix'", TextView.class);
    target.lineSix = Utils.findRequiredView(source, R.id.line_six, "field 'lineSix'");
    target.txtSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven, "field 'txtSeven'", TextView.class);
    target.txt_group_proint = Utils.findRequiredViewAsType(source, R.id.txt_group_proint, "field 'txt_group_proint'", TextView.class);
    // This id has no activity field; the description mentions only the method, and the view
    // reference survives only in imgBackView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Like every listener here, it forwards to the same onViewClicked, which must distinguish
    // sources by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gw, "method 'onViewClicked'");
    txtGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tuijian, "method 'onViewClicked'");
    txtTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_record, "method 'onViewClicked'");
    txtRecordView = view;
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
    DailyBonusActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a second call still reports the bindings as
    // already cleared.
    this.target = null;

    target.civHead = null;
    target.tvUsername = null;
    target.txtNum = null;
    target.imgVip = null;
    target.txtGroupName = null;
    target.txtOne = null;
    target.txtQd = null;
    target.txtQdOne = null;
    target.lineOne = null;
    target.txtTwo = null;
    target.lineTwo = null;
    target.txtThree = null;
    target.lineThree = null;
    target.txtInfo = null;
    target.txtFour = null;
    target.lineFour = null;
    target.txtFive = null;
    target.lineFive = null;
    target.txtSix = null;
    target.lineSix = null;
    target.txtSeven = null;
    target.txt_group_proint = null;

    // The views come from this binding's own fields, which is why listener-only ids such as
    // img_back can be detached even though the activity never held them.
    txtQdView.setOnClickListener(null);
    txtQdView = null;
    txtQdOneView.setOnClickListener(null);
    txtQdOneView = null;
    txtInfoView.setOnClickListener(null);
    txtInfoView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    txtGwView.setOnClickListener(null);
    txtGwView = null;
    txtTuijianView.setOnClickListener(null);
    txtTuijianView = null;
    txtRecordView.setOnClickListener(null);
    txtRecordView = null;
  }
}
