// Stand-in: invented name for an R8-merged holder of Compose alignment constants; here only constructed as a plain marker object.
package layout

class AlignmentConstants
