/*
 * Builds a tool bar of nine icon buttons. Most buttons only store a mode word (RECTANGLE, TEXT,
 * LINE, CIRCLE, DELETE, STATE or CONNECTION) in action_selected, which other code reads back
 * through get_action_selected; the last click wins and no button clears it. The search and
 * properties buttons leave the mode alone and open a window once an enclosing frame is found, and
 * the text button also asks for text in a dialog and hands it to split02.
 */
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Toolbar extends JToolBar 	
  {
  private JButton search_btn;
  private JButton rectangle_btn;
  private JButton text_btn;
  private JButton line_btn;
  private JButton circle_btn;
  private JButton delete_btn;
  private JButton square_btn;
  private JButton connection_btn;
  private JButton properties_btn;
  private String action_selected;
  public Toolbar()
      {
      // An empty string means no mode has been picked yet.
      action_selected = "";
      ImageIcon icon = null;
      // A missing image gives a null icon, and the button is still added, showing neither text nor
      // image.
      icon = createImageIcon("resources/search.png","");
      search_btn = new JButton("", icon);
      search_btn.setToolTipText("Search"); 
      add(search_btn);
      
      icon = createImageIcon("resources/rectangle.png", "");
      rectangle_btn = new JButton("", icon);
      rectangle_btn.setToolTipText("Draw rectangle");
      add(rectangle_btn);
      
      icon = createImageIcon("resources/text.png", "");
      text_btn = new JButton("", icon);
      text_btn.setToolTipText("Draw text");
      add(text_btn);
      
      icon = createImageIcon("resources/arrow.png", "");
      line_btn = new JButton("", icon);
      line_btn.setToolTipText("Draw line");
      add(line_btn);
      
      icon = createImageIcon("resources/circle.png", "");
      circle_btn = new JButton("", icon);
      circle_btn.setToolTipText("Draw circle");
      add(circle_btn);
      
      icon = createImageIcon("resources/remove.png", "");
      delete_btn = new JButton("", icon);
      delete_btn.setToolTipText("Delete");
      add(delete_btn);
      
      icon = createImageIcon("resources/rounded-square.png", "");
      square_btn = new JButton("", icon);
      square_btn.setToolTipText("Draw box");
      add(square_btn);
      
      icon = createImageIcon("resources/connection.png", "");
      connection_btn = new JButton("", icon);
      connection_btn.setToolTipText("Draw connection");
      add(connection_btn);
      
      icon = createImageIcon("resources/properties.png", "");
      properties_btn = new JButton("", icon);
      properties_btn.setToolTipText("Properties...");
      add(properties_btn);
      
      search_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button Search....");
                  // walk up to the enclosing frame
                  Container c = Toolbar.this.getParent();
                  // Climbs parents until a JFrame or the top; if the tool bar is not inside a
                  // frame, the click opens nothing.
                  while (!(c instanceof JFrame) && (c != null))
                     {
                     c = c.getParent();
                    
                     }
                  if (c != null)
                     {
                     JFrame frame_parent = (JFrame) c;
                     DialogPreferences dialog_windows = new DialogPreferences(frame_parent, true);
                     dialog_windows.setVisible(true);
                     }
                  }
               });
      text_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  set_action_selected ("TEXT");
                  // TEXT is set before the dialog opens, so the mode changes even if the entry is
                  // abandoned.
                  TextDialog dialog = new TextDialog(""); 	
			         // Modality is set before showing because a modal dialog's setVisible blocks
			         // until it closes, so getText below reads what was finally entered.
			         dialog.setModal (true); 
			         dialog.setVisible (true);     
			         String saisie = dialog.getText();
                  // Whatever string getText returns, empty or not, is passed on to split02.
                  split02.transfert_set(saisie);
                  }
               });
      rectangle_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button Rectangle....");
                  // Each mode handler prints a trace line to standard output before storing its
                  // word.
                  set_action_selected ("RECTANGLE");
                  }
               });
     line_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button line....");
                  set_action_selected ("LINE");
                  }
               });
      circle_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button circle....");
                  set_action_selected ("CIRCLE");
                  }
               });
      delete_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button delete....");
                  set_action_selected ("DELETE");
                  }
               });
      square_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button square....");
                  // The box button selects the STATE mode, not a mode named after its shape.
                  set_action_selected ("STATE");
                  }
               });
               
      connection_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button connection....");
                  set_action_selected("CONNECTION");
                  }
               });
               
      // Opens a new properties window on every click, so repeated clicks give several windows,
      // each repainting the tool bar.
      properties_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  System.out.println("Click button properties....");
                  Container c = Toolbar.this.getParent();
                  while (!(c instanceof JFrame) && (c != null))
                     {
                     c = c.getParent();
                    
                     }
                  // The frame is only required to exist; it is not passed to the properties
                  // window.
                  if (c != null)
                     {
                     pipo properties_window = new pipo();
                     properties_window.setVisible(true);
                     
                     // The listener is attached after the window is shown, and each change it
                     // reports repaints only this tool bar.
                     properties_window.addChangeListener(new ChangeListener() 
                        {
                        public void stateChanged(ChangeEvent event)
                           {
                           Toolbar.this.repaint();
                           }
                       });
                       
                     }
                  
                  }
               });               
      
      }
      
    /**
     * Resolves path with Class.getResource, so a relative path like resources/x.png is looked up
     * next to this class's package on the class path; a miss prints to standard error and returns
     * null rather than throwing.
     */
    public ImageIcon createImageIcon(String path,String description) 
      {
      URL imgURL = getClass().getResource(path);
      if (imgURL != null)
         {
         return new ImageIcon(imgURL,description);
         } 
      else 
         {
         System.err.println("Couldn't find file: "+ path);
         return null;
         }
      }
      
      
      /**
       * Also called by each mode button's handler; any string is accepted, with no check against
       * the mode words.
       */
      public void set_action_selected(String value)
         {
         action_selected = value;
         }
      /**
       * Returns the last value set, or an empty string before any.
       */
      public String get_action_selected()
         {
         return action_selected;
         }
  }
