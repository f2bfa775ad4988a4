// Stand-in for the host (FML 1.7.10): the base of bus events.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
