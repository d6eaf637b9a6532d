/*
 * Provides six shared constants, each built from a key string. The constructor does not keep the
 * key, so the constants carry no data and can only be told apart by reference.
 */
package app.ui4;

public final class ModelAction {
    public static final ModelAction EDIT_BASE_MODEL = new ModelAction("edit_base_model");
    public static final ModelAction EDIT_LORA_MODEL = new ModelAction("edit_lora_model");
    public static final ModelAction DELETE_BASE_MODEL = new ModelAction("delete_base_model");
    public static final ModelAction DELETE_LORA_MODEL = new ModelAction("delete_lora_model");
    public static final ModelAction ADD_MODEL = new ModelAction("add_model");
    public static final ModelAction SELECT_MODEL = new ModelAction("select_model");

    public ModelAction(String key) {
    }
}
