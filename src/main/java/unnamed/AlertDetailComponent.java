/*
 * Dependency-injection contract that injects the alert warning detail activity. The nested Builder
 * builds it from its module and the app component.
 */
package unnamed;

import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;

public interface AlertDetailComponent {
    void inject(QjAlertWarnDetailActivity activity);

    interface Builder{
        Builder setModule(AlertWarnDetailModel module);

        Builder appComponent(AppComponent2 component);

        AlertDetailComponent build();
    }
}
