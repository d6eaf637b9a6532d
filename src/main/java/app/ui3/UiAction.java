/*
 * Defines fifteen shared action tokens for the UI. The class has no fields and doesn't override
 * equals, so the constants are told apart only by identity, and the string passed to the
 * constructor has no effect. A new UiAction("generate") is never equal to GENERATE.
 */
package app.ui3;

public final class UiAction {
    /**
     * Compare actions against these constants; each one is created once, when the class
     * initializes.
     */
    public static final UiAction GENERATE = new UiAction("generate");
    public static final UiAction PICK_IMAGE = new UiAction("pick_image");
    public static final UiAction PICK_STYLE = new UiAction("pick_style");
    public static final UiAction REMOVE_IMAGE = new UiAction("remove_image");
    public static final UiAction PERMISSION = new UiAction("permission");
    public static final UiAction SHOW_MENU = new UiAction("show_menu");
    public static final UiAction SUBSCRIPTIONS = new UiAction("subscriptions");
    public static final UiAction VERSION = new UiAction("version");
    public static final UiAction IMAGE_LABEL = new UiAction("image_label");
    public static final UiAction OTHER_OPTIONS = new UiAction("other_options");
    public static final UiAction RESET = new UiAction("reset");
    public static final UiAction SHOW_MODELS = new UiAction("show_models");
    public static final UiAction SHOW_LORA_MODELS = new UiAction("show_lora_models");
    public static final UiAction SHOW_FEATURED_EDITS = new UiAction("show_featured_edits");
    public static final UiAction TOGGLE_OPEN_GALLERY = new UiAction("toggle_open_gallery");

    // The type label is not stored.
    public UiAction(String type) {}
}
