/*
 * Holds a URL string, a long id and a country list, with presence bits in bitField0_. Only the URL
 * has a getter. The id and the country list appear only in the schema built in i. UrlInfoBuilder
 * starts from the shared default instance kept here.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.u1_2;
import com.appbrain.d.v1_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class UrlInfo extends z0_2 {
   public static final int COUNTRY_FIELD_NUMBER = 3;
   private static final UrlInfo DEFAULT_INSTANCE = new UrlInfo();
   public static final int ID_FIELD_NUMBER = 2;
   private static volatile k1_2 PARSER;
   public static final int URL_FIELD_NUMBER = 1;
   private int bitField0_;
   private u1_2 country_;
   private long id_;
   private String url_;

   static {
      z0_2.k(UrlInfo.class, DEFAULT_INSTANCE);
   }

   /**
    * url_ starts non-null and country_ starts as the shared v1_2.e list, so a fresh message has
    * neither field null.
    */
   public UrlInfo() {
      this.url_ = "";
      u1_2 emptyCountries = v1_2.e;
      this.country_ = emptyCountries;
   }

   public static UrlInfoBuilder newBuilder() {
      // Request 5 must map to case 4 for the cast to UrlInfoBuilder to hold.
      return (UrlInfoBuilder) DEFAULT_INSTANCE.i(5);
   }

   public static UrlInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the message runtime's requests: init state, schema, new instance, builder, default instance, parser.
   @Override
   public final Object i(int method) {
         switch(IntArrays.toZeroBased(method)) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // Names follow the field numbers: url is 1, id is 2 and country is 3, after
            // bitField0_.
            Object[] fieldNames = new Object[]{"bitField0_", "url_", "id_", "country_"};
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new UrlInfo();
         case 4:
            return new UrlInfoBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(UrlInfo.class) {
                  // The second read under the class lock keeps parser creation to a single
                  // instance.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new t0_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      }

   /**
    * Not null on a fresh or default message, because the constructor sets it.
    */
   public final String getUrl() {
      return this.url_;
   }
}
