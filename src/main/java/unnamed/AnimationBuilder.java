package unnamed;

import razerdp.util.animation.TranslationConfig;

/** A popup's slide (where it moves from and to), for {@link AnimationFactory}. */
public class AnimationBuilder extends TranslationConfig {
}
