// Stand-in: Error Prone's ResultIgnorabilityUnspecified annotation (not in the published error_prone_annotations jar).
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
