import java.awt.Shape;

/**
 * The transition from a start node to an end node, drawn as the line between the two boxes.
 */
public class Edge_transition extends ShapeEdge
   {
   public Edge_transition(Node_Rectangular start, Node_Rectangular end)
      {
      connect(start, end);
      }

   public Shape getShape()
      {
      return getConnectionPoints();
      }
   }
