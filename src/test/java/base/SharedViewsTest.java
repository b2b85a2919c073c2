package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Shared views: the centered dialog that closes with its page, and the outer list that tells when it leaves its top. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    @Test
    public void centerDialogShowsItsLayoutAndClosesWithItsPage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(controller.get(), com.dravato.main.R.layout.ad_countdown_dialog);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getDialogView());
        View container = dialog.getChildView(com.dravato.main.R.id.ctsp_view_countdown_ad_container);
        assertNotNull("the dialog's views are reached by id", container);
        controller.pause().stop().destroy();
        assertFalse("the dialog closes when its page is destroyed", dialog.isShowing());
    }

    @Test
    public void parentListTellsWhenItLeavesAndReachesItsTop() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParentRecyclerView list = new ParentRecyclerView(activity);
        list.initLayoutManager(activity);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        List<StateChangeListener.ScrollState> states = new ArrayList<>();
        list.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(StateChangeListener.ScrollState state) {
                states.add(state);
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        assertTrue(list.isVisibleItem(0));

        list.scrollBy(0, 1500);
        assertFalse(list.isVisibleItem(0));
        assertEquals(StateChangeListener.ScrollState.SCROLLED, states.get(states.size() - 1));

        list.reset();
        list.layout(0, 0, 480, 1000);
        ShadowLooper.idleMainLooper();
        assertTrue(list.isVisibleItem(0));
        assertEquals(StateChangeListener.ScrollState.TOP, states.get(states.size() - 1));
    }
}
