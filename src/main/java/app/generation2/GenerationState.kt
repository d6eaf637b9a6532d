package app.generation2

/** One entry of a client's own generation states (GenerationClient.getGenerationStates); nothing reads its contents yet. */
class GenerationState
