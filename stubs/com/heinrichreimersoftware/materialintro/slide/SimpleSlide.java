// Stands in for material-intro's SimpleSlide (not served): one intro page, made by its Builder
// and shown by the stand-in IntroActivity.
package com.heinrichreimersoftware.materialintro.slide;

public class SimpleSlide {

    public final int title;
    public final int description;
    public final int image;
    public final int background;
    public final int backgroundDark;
    public final int layout;
    public final String permission;
    public final CharSequence buttonLabel;
    public final boolean canGoForward;

    SimpleSlide(Builder builder) {
        title = builder.title;
        description = builder.description;
        image = builder.image;
        background = builder.background;
        backgroundDark = builder.backgroundDark;
        layout = builder.layout;
        permission = builder.permission;
        buttonLabel = builder.buttonLabel;
        canGoForward = builder.canGoForward;
    }

    public static class Builder {

        private int title;
        private int description;
        private int image;
        private int background;
        private int backgroundDark;
        private int layout;
        private String permission;
        private CharSequence buttonLabel;
        private boolean canGoForward;

        // A string resource shown in the layout's mi_title.
        public Builder title(int title) {
            this.title = title;
            return this;
        }

        // A string resource shown in the layout's mi_description.
        public Builder description(int description) {
            this.description = description;
            return this;
        }

        // A drawable resource shown in the layout's mi_image.
        public Builder image(int image) {
            this.image = image;
            return this;
        }

        // The colour resource of the page.
        public Builder background(int background) {
            this.background = background;
            return this;
        }

        // The colour resource of the buttons while the page shows.
        public Builder backgroundDark(int backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        // The page's layout resource.
        public Builder layout(int layout) {
            this.layout = layout;
            return this;
        }

        // Whether the user may move past the page when its permission is refused.
        public Builder canGoForward(boolean canGoForward) {
            this.canGoForward = canGoForward;
            return this;
        }

        // Asked for when the user moves past the page.
        public Builder permission(String permission) {
            this.permission = permission;
            return this;
        }

        // The label of the forward button while the permission is not granted.
        public Builder buttonCtaLabel(CharSequence buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public SimpleSlide build() {
            return new SimpleSlide(this);
        }
    }
}
