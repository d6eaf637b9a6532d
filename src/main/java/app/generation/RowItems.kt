package app.generation

import app.ui4.ModelData

/** The models one row of the model list offers, in the order shown. */
class RowItems(val models: List<ModelData>)
