// Stands in for material-intro's SimpleSlide (obfuscated e.d.a.k.c_2, not served): one intro page,
// made by its Builder (c_2.b) and shown by the intro activity e.d.a.j.a.
package e.d.a.k;

public class c_2 {

    public final int title;
    public final int description;
    public final int image;
    public final int background;
    public final int backgroundDark;
    public final int layout;
    public final String permission;
    public final CharSequence buttonLabel;
    public final boolean canGoForward;

    c_2(b builder) {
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

    public static class b {

        private int title;
        private int description;
        private int image;
        private int background;
        private int backgroundDark;
        private int layout;
        private String permission;
        private CharSequence buttonLabel;
        private boolean canGoForward;

        // title: string resource shown in the layout's mi_title.
        public b f(int title) {
            this.title = title;
            return this;
        }

        // description: string resource shown in the layout's mi_description.
        public b c(int description) {
            this.description = description;
            return this;
        }

        // image: drawable resource shown in the layout's mi_image.
        public b d(int image) {
            this.image = image;
            return this;
        }

        // background: colour resource of the page.
        public b a(int background) {
            this.background = background;
            return this;
        }

        // backgroundDark: colour resource of the buttons while the page shows.
        public b b(int backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        // layout: the page's layout resource.
        public b e(int layout) {
            this.layout = layout;
            return this;
        }

        // canGoForward: whether the user may move past the page when its permission is refused.
        public b a(boolean canGoForward) {
            this.canGoForward = canGoForward;
            return this;
        }

        // permission: asked for when the user moves past the page.
        public b a(String permission) {
            this.permission = permission;
            return this;
        }

        // buttonCtaLabel: the label of the forward button while the permission is not granted.
        public b a(CharSequence buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
