/*
 * Shows a call and ties it to CommonCallManager. onCreate builds the view holder and menu,
 * registers the activity and holder with the manager, and for the dialling side hides accept and
 * runs a CallActionTask at once. startCall and setupRemoteView place RtcManager texture views in
 * the local and remote containers. onCallEnded, reached from the manager's reset, turns isEnable
 * false and posts the close. CallingHolder finds the views and wires click dispatchers, and
 * CallMenuHolder builds a three-item popup whose listeners receive the activity and holders.
 */
package com.cb.videocall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.call.control.CallActionTask;
import app.callback.ClickDispatcher;
import app.chat.click.ChatClickRouter;
import app.listeners.CallGiftClickListener;
import app.listeners.CallHangUpClickListener;
import app.listeners.CallMatchClickListener;
import app.listeners.CallProgramClickListener;
import app.ui.clicks.ViewClickDispatcher;
import com.applovin.exoplayer2.m.a.PostedActionRunnable;
import com.cb.rtc.RtcManager;
import com.cb.videocall.CommonCallManager;
import com.cb.videocall.R;
import com.net.httpworker.entity.GiftsBean;
import com.net.httpworker.entity.ProgramList;
import java.util.ArrayList;

/**
 * The call screen: remote video full screen, local preview in the corner, accept button and the call menu.
 */
public class CallActivity extends Activity {
    /**
     * Starts empty; only setPaySource changes it.
     */
    private String paySource = "";
    /**
     * Turned false by onCallEnded and never set back, so isEnable stays false for the rest of this
     * screen's life.
     */
    private boolean enable = true;
    /**
     * Handed out as the live list by getProgramList; nothing in this class adds to it.
     */
    private final ArrayList<ProgramList> programList = new ArrayList<>();
    private CallingHolder holder;
    private CallMenuHolder menuHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // The holder must exist before the menu, whose constructor stores itself into holder.menu.
        holder = new CallingHolder(this);
        menuHolder = new CallMenuHolder(this, holder);
        // From here the manager holds this screen until onDestroy unregisters it.
        CommonCallManager manager = CommonCallManager.Companion.getInstance();
        manager.setCallView(this);
        manager.setPresenter(holder);
        manager.setCallButtonListener(this);
        // Only the dialling side hides accept and runs the task here, synchronously; the receiving
        // side keeps the accept button.
        if (manager.isCaller()) {
            holder.acceptBtn.setVisibility(View.GONE);
            new CallActionTask(0).run();
        }
    }

    @Override
    protected void onDestroy() {
        CommonCallManager manager = CommonCallManager.Companion.getInstance();
        // Clears the registration only while it still points here, so a newer CallActivity that
        // registered since keeps its place.
        if (manager.getCallView() == this) {
            manager.setCallView(null);
            manager.setPresenter(null);
            manager.setCallButtonListener(null);
        }
        // The menu popup is closed before the window goes.
        menuHolder.dismiss();
        super.onDestroy();
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public boolean isEnable() {
        // Also false while finishing, between finish() and onDestroy.
        return enable && !isFinishing();
    }

    public ArrayList<ProgramList> getProgramList() {
        return programList;
    }

    public CallingHolder getHolder() {
        return holder;
    }

    public void aboutCallBtn(boolean enabled) {
        // Enables or disables the accept button without changing its visibility.
        holder.acceptBtn.setEnabled(enabled);
    }

    /** Mini mode shows only the video; the controls come back when it ends. */
    public void miniCall(boolean mini) {
        holder.controls.setVisibility(mini ? View.GONE : View.VISIBLE);
    }

    /** The call is connected: the accept button goes and the local preview starts. */
    public void startCall() {
        holder.acceptBtn.setVisibility(View.GONE);
        RtcManager rtc = RtcManager.getInstance();
        View local = rtc.createTextureView(this);
        // Earlier views are removed first, so repeated calls leave a single preview.
        holder.localContainer.removeAllViews();
        holder.localContainer.addView(local);
        // Local video is bound to the new view with uid 0 before the preview starts.
        rtc.setupLocalVideo(local, 0);
        rtc.startPreview();
    }

    public void setupRemoteView(int uid) {
        View remote = RtcManager.getInstance().createTextureView(this);
        // Replaces any earlier remote view, so getHasRemoteView turns true once this has run.
        holder.remoteContainer.removeAllViews();
        holder.remoteContainer.addView(remote);
        RtcManager.getInstance().setupRemoteVideo(remote, uid);
    }

    public void hangUp() {
        CommonCallManager.Companion.getInstance().finishCall("hang_up", true);
    }

    /** Clicks stop at once; the screen closes on the next main-loop turn. */
    public void onCallEnded() {
        enable = false;
        // The close goes through a PostedActionRunnable with type 5 on a fresh main-looper handler
        // rather than finishing inside the reset.
        new Handler(Looper.getMainLooper()).post(new PostedActionRunnable(this, 5));
    }

    /**
     * Finishes the given screen; needs only the activity, so it can be called from outside.
     */
    public static void finishScreen(CallActivity activity) {
        activity.finish();
    }

    /** Shows the gift sent at [position] over the video, by its name. */
    public static void showGift(CallActivity activity, int position, GiftsBean gift) {
        activity.holder.giftView.setTag(gift);
        activity.holder.giftView.setText(gift.getName());
        activity.holder.giftView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the call screen's views once and wires their click listeners; the activity reaches
     * the views through it.
     */
    public static class CallingHolder {
        private final CallActivity activity;
        /**
         * Filled in by CallMenuHolder's constructor and null until then, so controller,
         * getMenuPopup and hideMenu need the menu built first.
         */
        private CallMenuHolder menu;
        final ViewGroup remoteContainer;
        final ViewGroup localContainer;
        final View controls;
        final View acceptBtn;
        final TextView giftView;

        CallingHolder(CallActivity activity) {
            this.activity = activity;
            remoteContainer = activity.findViewById(R.id.remote_container);
            localContainer = activity.findViewById(R.id.local_container);
            controls = activity.findViewById(R.id.call_controls);
            acceptBtn = activity.findViewById(R.id.accept_btn);
            giftView = activity.findViewById(R.id.gift_view);
            acceptBtn.setOnClickListener(new ViewClickDispatcher(activity, -1));
            // The menu button's dispatcher is given this holder, while accept and the remote
            // container get the activity.
            activity.findViewById(R.id.menu_btn).setOnClickListener(new ClickDispatcher(this, -1));
            activity.findViewById(R.id.more_btn).setOnClickListener(new CallMatchClickListener(99, this, activity));
            remoteContainer.setOnClickListener(new ChatClickRouter(activity, 21));
        }

        public CallActivity getActivity() {
            return activity;
        }

        public boolean getHasRemoteView() {
            // True once setupRemoteView has added a view; startCall does not affect it.
            return remoteContainer.getChildCount() > 0;
        }

        /**
         * controller and getMenuPopup return the same menu instance.
         */
        public CallMenuHolder controller() {
            return menu;
        }

        public CallMenuHolder getMenuPopup() {
            return menu;
        }

        public void hideMenu() {
            menu.dismiss();
        }
    }

    /** The call menu popup: gift, programme and hang-up. */
    public static class CallMenuHolder {
        private final CallActivity activity;
        private final PopupWindow popupWindow;

        CallMenuHolder(CallActivity activity, CallingHolder holder) {
            this.activity = activity;
            // Links itself into the holder before building items, whose listeners are given that
            // holder.
            holder.menu = this;
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            item(list, R.string.call_gift, new CallGiftClickListener(99, holder, activity));
            item(list, R.string.call_programme, new CallProgramClickListener(99, activity, holder));
            item(list, R.string.hang_up, new CallHangUpClickListener(99, activity, this));
            // Not focusable (last argument false), so the popup does not take key focus from the
            // call screen.
            popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }

        /**
         * Adds one text row with its listener; rows appear in call order: gift, programme,
         * hang-up.
         */
        private static void item(LinearLayout list, int text, View.OnClickListener listener) {
            TextView item = new TextView(list.getContext());
            item.setText(text);
            item.setOnClickListener(listener);
            list.addView(item);
        }

        public CallActivity getActivity() {
            return activity;
        }

        public PopupWindow getPopupWindow() {
            return popupWindow;
        }

        /** The menu button: opens the menu above the controls, or closes it. */
        public void handleClick() {
            // Toggles: a showing menu closes, otherwise it is shown as a drop-down from the
            // controls view.
            if (popupWindow.isShowing()) dismiss();
            else popupWindow.showAsDropDown(activity.holder.controls);
        }

        public void dismiss() {
            // Also called from onDestroy whether or not the popup is open.
            popupWindow.dismiss();
        }
    }
}
