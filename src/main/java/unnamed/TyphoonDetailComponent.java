/*
 * Component that injects a QjTyphoonDetailActivity; its Builder takes a TyphoonModule and an
 * AppComponent2 before build.
 */
package unnamed;

import com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

public interface TyphoonDetailComponent {
    void inject(QjTyphoonDetailActivity activity);

    interface Builder {
        Builder module(TyphoonModule module);

        TyphoonDetailComponent.Builder appComponent(AppComponent2 appComponent2);

        TyphoonDetailComponent build();
    }
}
