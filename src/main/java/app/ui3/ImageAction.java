/*
 * Defines a fixed set of image-action markers as shared constant instances. Callers tell them
 * apart by reference, because the class keeps no state and does not override equals.
 */
package app.ui3;

/**
 * Actions that can be performed on an image.
 */
public final class ImageAction {
    /**
     * Each constant is created once, when the class loads, and the same instance is shared by
     * every caller.
     */
    public static final ImageAction COPY_PROMPT = new ImageAction("copy_prompt");
    public static final ImageAction COPY_STYLE = new ImageAction("copy_style");
    public static final ImageAction COPY_SEED = new ImageAction("copy_seed");
    public static final ImageAction PERMISSION = new ImageAction("permission");
    public static final ImageAction PERMISSION_L = new ImageAction("permission_l");
    public static final ImageAction PERMISSION_M = new ImageAction("permission_m");
    public static final ImageAction EDIT = new ImageAction("edit");
    public static final ImageAction CLOSE = new ImageAction("close");
    public static final ImageAction REMOVE_BG = new ImageAction("remove_bg");
    public static final ImageAction UPSCALE = new ImageAction("upscale");
    public static final ImageAction OUTPAINT = new ImageAction("outpaint");
    public static final ImageAction REMIX = new ImageAction("remix");
    public static final ImageAction MULTI_SELECT = new ImageAction("multi_select");
    public static final ImageAction CANCEL_MULTI_SELECT = new ImageAction("cancel_multi_select");
    public static final ImageAction OPEN_GENERATE = new ImageAction("open_generate");
    public static final ImageAction PREVIEW_GALLERY = new ImageAction("preview_gallery");
    public static final ImageAction SHOW_DETAILS = new ImageAction("show_details");
    public static final ImageAction USE_AS_INIT_IMAGE = new ImageAction("use_as_init_image");
    public static final ImageAction IMAGE_TO_IMAGE = new ImageAction("image_to_image");
    public static final ImageAction INPAINT = new ImageAction("inpaint");
    public static final ImageAction REFINE = new ImageAction("refine");
    public static final ImageAction REUSE_SETTINGS = new ImageAction("reuse_settings");
    public static final ImageAction SHARE = new ImageAction("share");
    public static final ImageAction SAVE = new ImageAction("save");
    public static final ImageAction DELETE = new ImageAction("delete");

    /**
     * The string is accepted but not stored. Two instances built from the same string are still
     * different objects, and no instance carries its label at runtime; only the identity of the 25
     * constants distinguishes them.
     */
    public ImageAction(String s) {}
}
