/*
 * Returns the logo text. It gives the plain name when the player's IsHastegenesisLogoRainbow flag
 * is off. Otherwise it picks one of twelve formatted variants using the world variable
 * RainbowHastegenesisLogo. Each variant puts a section-sign formatting code before every letter of
 * the same name, so the variants differ only in their per-letter formatting.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class GetRainbowHastegenesisLogoProcedure {
   /**
    * The player flag is checked first, and the world variables are read only when that flag is on.
    */
   public static String execute(LevelAccessor world, Entity entity) {
      // A null entity gets the empty string, and the world is never consulted.
      if (entity == null) {
         return "";
      } else {
         // Thresholds are tested from 12 down, and the first one the value reaches wins. For
         // example, 7.5 fails 12 through 8 and matches 7. Any value at or above 12 gets the first
         // string. Values below 1, including negatives, get the "Error" text. The world variables
         // are fetched again for each comparison, up to twelve times per call.
         return entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).IsHastegenesisLogoRainbow
            ? (
               HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 12.0
                  ? "§6H§9a§bs§dt§4e§eg§ee§5n§6e§9s§bi§4s"
                  : (
                     HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 11.0
                        ? "§4H§6a§9s§bt§de§4g§ee§en§5e§6s§9i§bs"
                        : (
                           HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 10.0
                              ? "§bH§4a§6s§9t§be§dg§4e§en§ee§5s§6i§9s"
                              : (
                                 HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 9.0
                                    ? "§9H§ba§4s§6t§9e§bg§de§4n§ee§es§5i§6s"
                                    : (
                                       HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 8.0
                                          ? "§6H§9a§bs§4t§6e§9g§be§dn§4e§es§ei§5s"
                                          : (
                                             HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo >= 7.0
                                                ? "§5H§6a§9s§bt§4e§6g§9e§bn§de§4s§ei§es"
                                                : (
                                                   HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo
                                                         >= 6.0
                                                      ? "§eH§5a§6s§9t§be§4g§6e§9n§be§ds§4i§es"
                                                      : (
                                                         HastegenesisreforgedModVariables.WorldVariables.get(world).RainbowHastegenesisLogo
                                                               >= 5.0
                                                            ? "§eH§ea§5s§6t§9e§bg§4e§6n§9e§bs§di§4s"
                                                            : (
                                                               HastegenesisreforgedModVariables.WorldVariables.get(world)
                                                                     .RainbowHastegenesisLogo
                                                                  >= 4.0
                                                                  ? "§4H§ea§es§5t§6e§9g§be§4n§6e§9s§bi§ds"
                                                                  : (
                                                                     HastegenesisreforgedModVariables.WorldVariables.get(world)
                                                                           .RainbowHastegenesisLogo
                                                                        >= 3.0
                                                                        ? "§dH§4a§es§et§5e§6g§9e§bn§4e§6s§9i§bs"
                                                                        : (
                                                                           HastegenesisreforgedModVariables.WorldVariables.get(world)
                                                                                 .RainbowHastegenesisLogo
                                                                              >= 2.0
                                                                              ? "§bH§da§4s§et§ee§5g§6e§9n§be§4s§6i§9s"
                                                                              : (
                                                                                 HastegenesisreforgedModVariables.WorldVariables.get(world)
                                                                                       .RainbowHastegenesisLogo
                                                                                    >= 1.0
                                                                                    ? "§9H§ba§ds§4t§ee§eg§5e§6n§9e§bs§4i§6s"
                                                                                    : "Error"
                                                                              )
                                                                        )
                                                                  )
                                                            )
                                                      )
                                                )
                                          )
                                    )
                              )
                        )
                  )
            )
            : "Hastegenesis";
      }
   }
}
