package unnamed;

import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/** Makes a popup's show and dismiss animations from its slide. */
public final class AnimationFactory {
    private final AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();

    private AnimationFactory() {
    }

    public static AnimationFactory create() {
        return new AnimationFactory();
    }

    public AnimationFactory withConfig(TranslationConfig config) {
        builder.withTranslation(config);
        return this;
    }

    public Animation toShow() {
        return builder.toShow();
    }

    public Animation toDismiss() {
        return builder.toDismiss();
    }
}
