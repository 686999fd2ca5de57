import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Asks for one line of text. OK, or Enter in the field, closes the dialog; getText then gives what
 * the field holds.
 */
class TextDialog extends JDialog
   {
   private JTextField text_field;
   public TextDialog(String text)
      {
      setTitle("Text");
      setLayout(new FlowLayout());
      text_field = new JTextField(text, 20);
      add(text_field);
      JButton ok_btn = new JButton("OK");
      add(ok_btn);
      ActionListener close = new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            dispose();
            }
         };
      text_field.addActionListener(close);
      ok_btn.addActionListener(close);
      pack();
      setLocationRelativeTo(null);
      }

   public String getText()
      {
      return text_field.getText();
      }
   }
