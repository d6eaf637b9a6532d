// Stand-in: invented name for the empty base class R8 gave play-services-base's zao (registerReceiver compat); nothing of it is used.
package compat;

public abstract class CompatBase {
}
