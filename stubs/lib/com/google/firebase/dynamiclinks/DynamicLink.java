// Stand-in for Firebase Dynamic Links' link builder (see FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {

    public static class Builder {

        private final Uri.Builder uri = new Uri.Builder();
        private Uri link;
        private AndroidParameters android;
        private SocialMetaTagParameters social;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            Uri domain = Uri.parse(prefix);
            uri.scheme(domain.getScheme()).encodedAuthority(domain.getEncodedAuthority()).encodedPath(domain.getEncodedPath() + "/");
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            android = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            social = parameters;
            return this;
        }

        /**
         * The suffix choice is ignored and no server is asked, so the task completes at once with
         * the long link built here rather than a short link made by Firebase.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            uri.appendQueryParameter("link", link.toString());
            if (android != null) {
                uri.appendQueryParameter("apn", android.packageName).appendQueryParameter("amv", String.valueOf(android.minimumVersion));
            }
            if (social != null) {
                uri.appendQueryParameter("st", social.title).appendQueryParameter("sd", social.description)
                        .appendQueryParameter("si", String.valueOf(social.imageUrl));
            }
            final Uri built = uri.build();
            return Tasks.forResult(() -> built);
        }
    }

    public static class AndroidParameters {

        final String packageName;
        int minimumVersion;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static class Builder {

            private final AndroidParameters parameters;

            public Builder(String packageName) {
                parameters = new AndroidParameters(packageName);
            }

            public Builder setMinimumVersion(int version) {
                parameters.minimumVersion = version;
                return this;
            }

            public AndroidParameters build() {
                return parameters;
            }
        }
    }

    public static class SocialMetaTagParameters {

        String title;
        String description;
        Uri imageUrl;

        public static class Builder {

            private final SocialMetaTagParameters parameters = new SocialMetaTagParameters();

            public Builder setTitle(String title) {
                parameters.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                parameters.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                parameters.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return parameters;
            }
        }
    }
}
