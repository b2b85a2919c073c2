/*
 * Shows a folder's images in a grid and keeps the shared SelectedImages list in step with taps.
 * Each cell loads its picture with Glide and, when the image is chosen, shows its 1-based place in
 * the selection. A tap toggles the image in SelectedImages and redraws the whole grid, so the
 * numbers shift after a removal. When the host is the folder-details activity, the tap also asks
 * it to refresh its bottom bar.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.dravato.main.databinding.QjGvItemImagedetailsNewBinding;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

/** A folder's images in the picker's grid; tapping one chooses it (numbered) or takes it back. */
public class ImageGridAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<QjImageInfoBean> images;

    public ImageGridAdapter(Activity activity, List<QjImageInfoBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Binds a recycled cell instead of inflating a new one, so a non-null convertView must be
        // a cell made by this adapter's own layout.
        QjGvItemImagedetailsNewBinding binding = convertView == null
                ? QjGvItemImagedetailsNewBinding.inflate(LayoutInflater.from(activity), parent, false)
                : QjGvItemImagedetailsNewBinding.bind(convertView);
        QjImageInfoBean image = images.get(position);
        Glide.with(activity).load(image.path).into(binding.iv);
        if (SelectedImages.contains(image)) {
            binding.tvNums.setVisibility(View.VISIBLE);
            // Shows the selection order: the third image chosen shows 3, because indexOf returns
            // 2.
            binding.tvNums.setText(String.valueOf(SelectedImages.indexOf(image) + 1));
        } else {
            binding.tvNums.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (SelectedImages.contains(image)) {
                SelectedImages.remove(image);
            } else if (!SelectedImages.isFull()) {
                SelectedImages.selectedImages.add(image);
            }
            notifyDataSetChanged();
            if (activity instanceof QjImageFolderDeatilsActivity) {
                ((QjImageFolderDeatilsActivity) activity).refreshBottomInfo();
            }
        });
        return binding.getRoot();
    }
}
