/*
 * Builds an implicit intent with two ints, a string, a boolean flag set to true and a list of
 * seven integers. It starts the intent for a result only when an installed activity can handle it,
 * and otherwise shows a short toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class ActivityLauncher2 {


  public static void launchPickerForResult(Activity activity, int firstValue, int secondValue, String text, int requestCode) {
    // The list holds 2 through 7 followed by 1, in that order, and is passed as a Serializable
    // extra.
    ArrayList values = new ArrayList();
    values.add(2);
    values.add(3);
    values.add(4);
    values.add(5);
    values.add(6);
    values.add(7);
    values.add(1);
    Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}));
    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), firstValue);
    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), secondValue);
    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), text);
    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), values);
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivityForResult(intent, requestCode);
      // Set only after a launch, so the shared AgreementState records that an external activity
      // was started.
      AgreementState.launchedExternalActivity = true;
    } else {
      Toast.makeText(activity, StringCipher.decrypt(new byte[]{}, new byte[]{}), 0).show();
    }
  }
}
