/**
 * The loop a node may draw back onto itself.
 */
public class LoopbackObj
   {
   }
