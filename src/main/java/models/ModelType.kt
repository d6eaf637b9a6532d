package models

/** Which kind of model a model-list callback is about: a base model or a LoRA. */
enum class ModelType {
    BASE,
    LORA,
}
