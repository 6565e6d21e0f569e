/*
 * Carries the face and preview size given to the builder, plus the strings for the companion: a
 * title, two paths, a package name and a service name. The builder fills one instance in place and
 * build() returns it without copying, so a builder yields one config. Setters that are never
 * called leave their fields null.
 */
package app.resources3;

import android.util.Size;

/**
 * What the phone's companion is told of a face's customization, and the face that draws its
 * previews at the given size.
 */
public class CompanionConfig {
    public Watchface watchface;
    public Size size;
    public String title;
    public String settingsPath;
    public String resultPath;
    public String packageName;
    public String serviceName;

    /**
     * The face and size are required by the constructor; every other field is an optional chained
     * setter.
     */
    public static class Builder {
        public CompanionConfig config = new CompanionConfig();

        public Builder(Watchface watchface, Size size) {
            config.watchface = watchface;
            config.size = size;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setSettingsPath(String settingsPath) {
            config.settingsPath = settingsPath;
            return this;
        }

        public Builder setResultPath(String resultPath) {
            config.resultPath = resultPath;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            config.serviceName = serviceName;
            return this;
        }

        public CompanionConfig build() {
            return config;
        }
    }
}
