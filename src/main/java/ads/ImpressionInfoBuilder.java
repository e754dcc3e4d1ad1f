/*
 * Fills in an ImpressionInfo in place through its static setters. Each setter first calls c(),
 * then writes the field and ORs its presence bit into bitField0_. Before any add, the package list
 * is made mutable; it then takes a whole list through c_2.c or the single entry "ALL". The getters
 * and has-checks read the message held in b directly.
 */
package ads;

import com.appbrain.d.u1_2;

import java.util.ArrayList;

public final class ImpressionInfoBuilder extends com.appbrain.d.p0_2 {
   public ImpressionInfoBuilder() {
      super(ImpressionInfo.getDefaultInstance());
   }

   public final void setAlreadyInstalledCount(int alreadyInstalledCount) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      // The bit is ORed in so that earlier bits stay set. For example, bits 1 and 4 (value 5)
      // become 37.
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 32);
      ImpressionInfo.setAlreadyInstalledCount(info, alreadyInstalledCount);
   }

   public final void setImpressionTime(long impressionTime) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 4);
      ImpressionInfo.setImpressionTime(info, impressionTime);
   }

   public final void setSuggestParam(String suggestParam) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      // The getClass calls act as null checks: a null suggestParam throws NullPointerException
      // before the bit or the field changes.
      info.getClass();
      suggestParam.getClass();
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 2);
      ImpressionInfo.setSuggestParam(info, suggestParam);
   }

   public final void addAllSelectedPackages(ArrayList list) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      u1_2 selectedPackages = ImpressionInfo.getSelectedPackage(info);

      // Replace an immutable list with a mutable copy before adding.
      if (!((com.appbrain.d.f)selectedPackages).a) {
         // a is passed twice the current size, for example 6 for a list of 3.
         ImpressionInfo.setSelectedPackage(info, selectedPackages.a(selectedPackages.size() * 2));
      }

      // Reads the field again because the check above may have replaced the list.
      com.appbrain.d.c_2.c(list, ImpressionInfo.getSelectedPackage(info));
   }

   public final void setPhone(DeviceInfo phone) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      // Here the bit is set after the field is stored. phone itself goes through without a null
      // check.
      info.getClass();
      ImpressionInfo.setPhone(info, phone);
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 1);
   }

   public final void setMaxVisibleAppIndex(int maxVisibleAppIndex) {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 8);
      ImpressionInfo.setMaxVisibleAppIndex(info, maxVisibleAppIndex);
   }

   public final void addSelectedPackageAll() {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      info.getClass();
      u1_2 selectedPackages = ImpressionInfo.getSelectedPackage(info);

      // Replace an immutable list with a mutable copy before adding.
      if (!((com.appbrain.d.f)selectedPackages).a) {
         ImpressionInfo.setSelectedPackage(info, selectedPackages.a(selectedPackages.size() * 2));
      }

      // Reads the field again after a possible replacement. Nothing checks for a duplicate, so
      // repeated calls add "ALL" again.
      ImpressionInfo.getSelectedPackage(info).add("ALL");
   }

   public final int getMaxVisibleAppIndex() {
      return ImpressionInfo.getMaxVisibleAppIndex((ImpressionInfo)this.b);
   }

   public final String getSuggestParam() {
      return ImpressionInfo.getSuggestParam((ImpressionInfo)this.b);
   }

   /**
    * Bit 8 is set only by setMaxVisibleAppIndex, so a 0 from getMaxVisibleAppIndex with this false
    * means the index was never set.
    */
   public final boolean hasMaxVisibleAppIndex() {
      return (ImpressionInfo.getBitField0((ImpressionInfo)this.b) & 8) != 0;
   }

   /**
    * Bit 2 is set only by setSuggestParam. Without it, getSuggestParam returns the constructor's
    * starting value.
    */
   public final boolean hasSuggestParam() {
      return (ImpressionInfo.getBitField0((ImpressionInfo)this.b) & 2) != 0;
   }

   /**
    * Takes no argument, so the flag can only be turned on, together with bit 16.
    */
   public final void setCloseButtonUsed() {
      this.c();
      ImpressionInfo info = (ImpressionInfo)this.b;
      ImpressionInfo.setBitField0(info, ImpressionInfo.getBitField0(info) | 16);
      ImpressionInfo.setCloseButtonUsed(info, true);
   }
}
