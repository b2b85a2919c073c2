/*
 * Adapter that shows one row per image folder, with the folder's first image as its thumbnail, its
 * name, and an image count wrapped in two decoded strings. Rows are recycled through a ViewHolder
 * stored in the view's tag. Tapping a row opens QjImageFolderDeatilsActivity with the folder
 * passed as an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.main.modules.feedback.bean.QjImageFolderBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, not copied, so later changes to it affect what the
     * adapter reports.
     */
    public final List<QjImageFolderBean> folders;
    public final Context context;

    public ImageFolderAdapter(Context context, List<QjImageFolderBean> list) {
        this.context = context;
        this.folders = list;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int i) {
        return folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when folders are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final QjImageFolderBean folder = folders.get(i);
        // Only a freshly inflated row looks up its three child views; a recycled row reuses the
        // holder found in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(2131493711, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.setIcon((ImageView) view.findViewById(R.id.icon));
            viewHolder.setName((TextView) view.findViewById(2131298510));
            viewHolder.setCount((TextView) view.findViewById(2131296754));
            view.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // Every folder must hold at least one image, because the thumbnail comes from the path of
        // image 0.
        ConfigLoader.loadImage(((QjImageInfoBean) folder.getImages().get(0)).path, holder.getIcon());
        holder.getName().setText(folder.getName());
        holder.getCount2().setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + folder.getImages().size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // The listener is replaced on every bind, so a recycled row opens the folder it currently
        // shows rather than the one it was created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Intent intent = new Intent(context, QjImageFolderDeatilsActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folder);
                context.startActivity(intent);
            }
        });
        
        return view;
    }

    public final class ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView count;

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView imageView) {
            return icon = imageView;
        }

        public TextView getName() {
            return name;
        }

        public TextView setName(TextView textView) {
            return name = textView;
        }

        public TextView getCount2() {
            return count;
        }

        public TextView setCount(TextView textView) {
            return count = textView;
        }
    }
}
