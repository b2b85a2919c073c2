/*
 * Renders one red-packet cell in one of several states: received, claimable, counting down, locked
 * preview or VIP. setData chooses the state from the bean, the paid flag and the VIP switch. While
 * a packet is waiting, the handler re-posts itself every delay milliseconds to refresh the hour,
 * minute and second countdown until nextTime passes, and setHasSkip can end the wait early by
 * switching to the opening animation. Taps on the claimable or VIP area are rate-limited and
 * turned into ReceiveCallback calls using the same waiting rules, so setData must run before any
 * tap because the listeners read the bean.
 */
package com.module.redpacket.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.module.redpacket.databinding.QjViewPacketBinding;
import com.module.redpacket.entity.QjPacketBean;

import unnamed.ClickGuard;
import unnamed.GlobalConfig;
import unnamed.PacketAnimator;
import unnamed.StringDecoder;
import unnamed.TimeFormatter;

public class QjPacketView extends ConstraintLayout {

    private QjViewPacketBinding binding;
    private Context mContext;

    public QjPacketView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public QjPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Inflates the layout attached to this view and wires the click listeners once; the listeners
     * read fields that only setData fills in.
     */
    private void init() {
        binding = QjViewPacketBinding.inflate(LayoutInflater.from(mContext), this, true);
        initListener();
    }

    private void showAnim() {
        // Plays frames 0 to 8 in the lottie view; used whenever a packet becomes openable.
        PacketAnimator animator = new PacketAnimator(binding.lottie);

        animator.setStartFrame(0);
        animator.setEndFrame(8);
        animator.setAnimationName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        animator.play(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * setData never resets this flag, so once it is set, later waiting packets on this view also
     * render as openable.
     */
    private boolean hasSkip = false;
    private boolean mPaid=false;
    private QjPacketBean mPacketBean;
    private long nextTime;
    /**
     * SHOW_TIME is the message code for countdown ticks, and delay is the tick interval in
     * milliseconds, so by default the countdown refreshes twice a second.
     */
    public int SHOW_TIME = 9999;
    public int delay = 500;
    private ReceiveCallback mCallback;
    
    /**
     * 赋值
     **/
    public void setData(QjPacketBean packetBean, long nextTime, ReceiveCallback callback, int index, boolean vipOpenfunc,boolean mPaid) {
        this.mCallback = callback;
        this.mPacketBean = packetBean;
        this.mPaid=mPaid;

        this.nextTime = nextTime;

        // Every state view is hidden first, so a reused cell shows only the state chosen below.
        binding.mock.setVisibility(View.GONE);
        binding.received.setVisibility(View.GONE);
        binding.canReceive.setVisibility(View.GONE);
        binding.waitReceive.setVisibility(View.GONE);
        binding.vip.setVisibility(View.GONE);
        binding.lottie.setVisibility(View.GONE);
        binding.doubleView.setVisibility(View.VISIBLE);
        // Paid users see the multiplier badge only when multi is above 1: multi 3 shows "3", while
        // multi 1 hides the badge. Unpaid users see the index number instead.
        if(mPaid){
            if (packetBean.multi>1){
                binding.doubleView.setVisibility(View.VISIBLE);
                binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.doubleCount.setText(packetBean.multi+"");
            }else {
                binding.doubleView.setVisibility(View.GONE);
            }
        }else {
            binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.doubleCount.setText(index+"");
        }
        // With the VIP switch on, the VIP area replaces the multiplier badge, and its selected
        // state mirrors the paid flag.
        if (vipOpenfunc) {
            binding.vip.setVisibility(View.VISIBLE);
            binding.vip.setSelected(mPaid);
            binding.vipPacketMoney.setText(packetBean.money + "");
            binding.doubleView.setVisibility(View.GONE);
            // A paid next packet animates at once if it is claimable or skipped; otherwise it
            // shows the countdown and starts the tick loop. Any other received packet swaps the
            // VIP area for the received amount.
            if (packetBean.isNext&&mPaid) {
                if (packetBean.canReceive || hasSkip) {
                    binding.lottie.setVisibility(View.VISIBLE);
                    showAnim();
                } else {
                    binding.waitReceive.setVisibility(View.VISIBLE);
                    showTime();
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                }
            } else {
                if(packetBean.hasReceived()) {
                    binding.vip.setVisibility(View.GONE);
                    binding.received.setVisibility(View.VISIBLE);
                    binding.packetMoney.setText(packetBean.money + "");
                }
            }

        } else {
            if (packetBean.hasReceived()) {
                binding.received.setVisibility(View.VISIBLE);
                binding.packetMoney.setText(packetBean.money + "");
            } else {
                // The next packet is shown as claimable. A packet that is neither received nor
                // next falls through to the mock preview, and both views show the amount only when
                // GlobalConfig enables it.
                if (packetBean.isNext) {
                    binding.canReceive.setVisibility(View.VISIBLE);
                    if (packetBean.canReceive || hasSkip) {
                        binding.lottie.setVisibility(View.VISIBLE);
                        showAnim();
                    } else {
                        binding.waitReceive.setVisibility(View.VISIBLE);
                        showTime();
                        handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                    }
                    if (GlobalConfig.isOpenHsEnabled()) {
                        binding.canPacketMoney.setText(packetBean.money + "");
                        binding.canPacketMoney.setVisibility(View.VISIBLE);
                    } else {
                        binding.canPacketMoney.setVisibility(View.GONE);
                    }

                } else {
                    binding.mock.setVisibility(View.VISIBLE);
                    if (GlobalConfig.isOpenHsEnabled()) {
                        binding.mockPacketMoney.setText(packetBean.money + "");
                        binding.mockPacketMoney.setVisibility(View.VISIBLE);
                    } else {
                        binding.mockPacketMoney.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * On each tick the countdown loop stops if the wait was skipped. Otherwise it refreshes the
     * text and re-posts itself while the deadline is still ahead, and hides the countdown once the
     * deadline has passed. Removing pending ticks before re-posting merges duplicate loops, such
     * as one started by a second setData call, into a single loop.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SHOW_TIME) {


                if (hasSkip) {
                    removeMessages(SHOW_TIME);
                } else {
                    if (System.currentTimeMillis() < nextTime) {
                        showTime();
                        removeMessages(SHOW_TIME);
                        sendEmptyMessageDelayed(SHOW_TIME, delay);
                    } else {
                        removeMessages(SHOW_TIME);
                        binding.waitReceive.setVisibility(View.GONE);
                    }
                }
            }
        }
    };


    /**
     * True only for the next packet while its deadline is still in the future.
     */
    private boolean waitToReceive() {
        return mPacketBean.isNext&&System.currentTimeMillis() < nextTime;
    }

    private void showTime() {

        // Remaining milliseconds are cut to whole seconds by integer division; for example, 61,500
        // ms left gives 61 seconds for TimeFormatter to split.
        EndTimeBean endTimeBean = TimeFormatter.formatSeconds((nextTime - System.currentTimeMillis()) / 1000);

        binding.hourText.setText(endTimeBean.hour);
        binding.minuteText.setText(endTimeBean.minutes);
        binding.secondText.setText(endTimeBean.second);
    }

    /**
     * Setting true hides the countdown and starts the animation at once, and the running handler
     * stops at its next tick. Setting false only clears the flag.
     */
    public void setHasSkip(boolean skip) {
        hasSkip = skip;
        if (hasSkip) {
            binding.waitReceive.setVisibility(View.GONE);
            binding.lottie.setVisibility(View.VISIBLE);
            showAnim();
        }
    }

    private void initListener() {
        // Rapid taps are dropped. A claimable packet calls receive(false). A packet still waiting
        // calls receive(true) if the wait was skipped, and waitToReceive() if not. Any other case,
        // such as a passed deadline not yet marked claimable, calls receive(false).
        binding.canReceive.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            if (mCallback != null) {
                if (mPacketBean.canReceive) {
                    mCallback.receive(false);
                } else {
                    if (waitToReceive()) {
                        if (hasSkip) {
                            mCallback.receive(true);
                        } else {
                            mCallback.waitToReceive();
                        }
                    } else {
                        mCallback.receive(false);
                    }
                }
            }
        });
        binding.vip.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            // The VIP area reacts only for a paid next packet, and then follows the same decision
            // as the claimable area.
            if (mPacketBean.isNext&&mPaid) {

                if (mCallback != null) {
                    if (mPacketBean.canReceive) {
                        mCallback.receive(false);
                    } else {
                        if (waitToReceive()) {
                            if (hasSkip) {
                                mCallback.receive(true);
                            } else {
                                mCallback.waitToReceive();
                            }
                        } else {
                            mCallback.receive(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * The host implements this. waitToReceive is called for a tap during the countdown, and
     * receive gets confirm true only when the wait was skipped.
     */
    public interface ReceiveCallback {
        void waitToReceive();


        /**
         * 领红包
         **/
        void receive(boolean confirm);
    }
}
