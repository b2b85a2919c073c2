/*
 * Describes one bottom tab: its position, fragment class, label, two animation names and logo
 * resource. Equality and hashing use only tabName, so two beans with the same label count as the
 * same tab in sets and maps even if their other fields differ.
 */
package com.dravato.main.main.bean;

import java.util.Objects;

public class QjBottomTabBean {
    public int index;
    public Class currentFragment;
    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public QjBottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QjBottomTabBean that = (QjBottomTabBean) o;
        return Objects.equals(tabName, that.tabName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tabName);
    }
}
