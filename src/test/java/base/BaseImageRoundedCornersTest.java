package base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RoundedCornersTransform;

/** Images the lists load through Glide get the rounded corners the transformation is told to round, and only those. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseImageRoundedCornersTest {

    @Test
    public void roundsOnlyTheChosenCorners() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 30);
        transform.setCorners(true, true, false, false);
        Resource<Bitmap> out = transform.transform(context,
                BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 100, 100);
        Bitmap result = out.get();
        assertEquals("rounded top left is cut away", 0, Color.alpha(result.getPixel(0, 0)));
        assertEquals("rounded top right is cut away", 0, Color.alpha(result.getPixel(99, 0)));
        assertEquals("square bottom left stays", Color.RED, result.getPixel(0, 99));
        assertEquals("square bottom right stays", Color.RED, result.getPixel(99, 99));
        assertEquals("the middle stays", Color.RED, result.getPixel(50, 50));
    }
}
