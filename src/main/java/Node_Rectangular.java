/*
 * Models a named rectangular node for a drawing surface: a box held as top-left corner, width and
 * height, plus a list of attached transitions and a paint routine that fits the box to a one-line
 * name. The hit test and the painting read the same four box fields, and draw can move the corner
 * and widen the box, so a hit test after a draw sees the new box.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Node_Rectangular
   {
   private String name;
   private Point2D location;

   private Rectangle2D bounds;
   private int x1 ;
   private int y1 ; 
   private int w ;
   private int h ;   
   
   private ArrayList<Edge_transition> incidentEdges;
   private boolean selected;
   private boolean loopback_status;
   private boolean reset_status;
   private Color state_color;
   private Color text_color;
   private LoopbackObj loop_obj;

   private int x_default_name = 0;
   private int y_default_name = 0;
   private int xcentre = 0;
   private int ycentre = 0;

   public Node_Rectangular()
      {
      }

   /**
    * Starts as a 100 by 60 box with its top-left corner at the given point, cut to whole pixels,
    * with no edges and black colours; the no-argument constructor leaves name and edge list null,
    * and draw needs a name.
    */
   public Node_Rectangular(String name, Point2D aPoint)
      {
      this.name = name;
      this.location = aPoint;
      
      this.x1 = (int) aPoint.getX();
      this.y1 = (int) aPoint.getY();
      this.w = 100;
      this.h = 60;
      
      // The setters for x1, y1, w and h leave the centre unchanged; draw takes it again from the
      // current box before it rebuilds a box around a wide name.
      xcentre = this.x1  + w / 2 ;
      ycentre = this.y1  + h / 2 ;
      
      this.incidentEdges = new ArrayList<Edge_transition>();
      selected = false;
      loopback_status = false;
      reset_status = false;
      state_color = Color.BLACK;
      text_color = Color.BLACK;
      }

   public void addIncidentEdge(Edge_transition e)
      {
      incidentEdges.add(e);
      }

   /**
    * Returns the stored list itself, so changes made through it change this node's edges.
    */
   public ArrayList<Edge_transition> incidentEdges()
       {
       return incidentEdges;
       
       }

  public void setX1(int val)
       {
       x1 = val;
       
       }

  public int getX1()
       {
       return x1;
       
       }

  public void setY1(int val)
       {
       y1 = val;
       
       }
    public int getY1()
       {
       return y1;
       
       }

  public void setWidth(int val)
       {
       w = val;
       
       }
    public int getWidth()
       {
       return w;
       
       }
       
  public void setHeight(int val)
       {
       h = val;
       
       }
       
      public int getHeight()
       {
       return h;
       
       } 
       
    /**
     * A point on the left or top edge hits, one on the right or bottom edge does not, by the
     * java.awt.Rectangle rule.
     */
    public boolean  contains(Point2D p)
        {
          
        Rectangle r = new Rectangle (x1,y1,w,h);
        return r.contains(p);
        }


   public void draw(Graphics2D g2)
   {
        Font currentFont = g2.getFont();
        FontMetrics fm = g2.getFontMetrics(currentFont);
       
        // A name holding only newlines counts as one line where the platform separator is CR LF.
        int ligne = name.split(System.getProperty("line.separator")).length;
        System.out.println("------>  Nb ligne "+ligne);
        
        if (ligne == 1)
          {
          int widthInPixels = fm.stringWidth(name);
          int heightInPixels = fm.getHeight();
         
          // Text plus a 60-pixel margin must fit strictly inside; text 40 wide in a 100-wide box
          // goes to the else branch, which sets w to 100 again, so after either branch w is at
          // least the text width plus 60.
          if ((widthInPixels +60) <  w)
             {
             	int delta_x = (w - widthInPixels);
	              delta_x = delta_x / 2;
 	           int delta_y = (h - heightInPixels);
  	            delta_y = delta_y / 2;
	           int x = x1  + delta_x;
 	   	        
 	           // Baseline of the text: with w = 100, h = 60, text 30 wide and line height 15,
 	           // delta_x = 35 and delta_y = 22, so the text starts at x1 + 35 with baseline y1 +
 	           // 37.
 	           int y = y1  + delta_y + heightInPixels ;
 	           System.out.println(" Centre un "+ xcentre+"  "+ycentre);
 	          g2.drawString(name, x, y);
               Rectangle2D top = new Rectangle2D.Double(x1, y1, w, h);
               g2.draw(top);
               g2.setColor(Color.RED);
               Rectangle2D enveloppe = new Rectangle2D.Double(x, y - heightInPixels, widthInPixels, heightInPixels);
               g2.draw (enveloppe);
               System.out.println("un \n");
               }
          else
          	{
             // text too wide: box is rebuilt around the centre with a 30px margin
             xcentre = x1 + w / 2;
             ycentre = y1 + h / 2;
             int x = xcentre - widthInPixels / 2 ;
             int y = ycentre + heightInPixels / 2;
             // x1, y1 and w are overwritten here, so drawing moves the stored corner and widens the
             // stored box. Placing the top 30px above the centre matches the 60px default height.
             x1 = x - 30;
             y1 = ycentre - 30;
             // Text 90px wide gives w = 150 and x = xcentre - 45, so x1 = xcentre - 75.
             w = widthInPixels + 60;
             
             g2.drawString(name, x, y);
             Rectangle2D top = new Rectangle2D.Double(x1,y1,w,h);
             g2.draw(top);
                System.out.print(" Centre deux "+ xcentre+"  "+ycentre);
               g2.setColor(Color.RED);
               Rectangle2D enveloppe = new Rectangle2D.Double(x, y - heightInPixels, widthInPixels, heightInPixels);
               g2.draw (enveloppe);
             
          	}
          }
        else
          {
          // Multi-line names are only reported on standard output, not drawn.
          System.out.println("Not define ..");
          }
   }


   public void setName(String val)
      {
      name = val;
      }

   public String getName()
      {
      return name;
      }
   }
