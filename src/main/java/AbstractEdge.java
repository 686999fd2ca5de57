import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * An edge from a start node to an end node. Its connection points are where the line joining the
 * two boxes' centres leaves each box.
 */
public abstract class AbstractEdge
   {
   private Node_Rectangular start;
   private Node_Rectangular end;

   public void connect(Node_Rectangular s, Node_Rectangular e)
      {
      start = s;
      end = e;
      }

   public Line2D getConnectionPoints()
      {
      Point2D start_centre = centre(start);
      Point2D end_centre = centre(end);
      return new Line2D.Double(exit_point(start, start_centre, end_centre),
            exit_point(end, end_centre, start_centre));
      }

   private static Point2D centre(Node_Rectangular n)
      {
      return new Point2D.Double(n.getX1() + n.getWidth() / 2.0, n.getY1() + n.getHeight() / 2.0);
      }

   /**
    * The point where the line from the centre c of node n towards p crosses the border of n.
    */
   private static Point2D exit_point(Node_Rectangular n, Point2D c, Point2D p)
      {
      double dx = p.getX() - c.getX();
      double dy = p.getY() - c.getY();
      double t = Math.min(n.getWidth() / 2.0 / Math.abs(dx), n.getHeight() / 2.0 / Math.abs(dy));
      return new Point2D.Double(c.getX() + dx * t, c.getY() + dy * t);
      }
   }
