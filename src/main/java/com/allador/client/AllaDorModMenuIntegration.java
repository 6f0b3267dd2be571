package com.allador.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Mod Menu opens AllaDorConfigScreen with the current screen as parent, so Done returns there.
 */
@Environment(EnvType.CLIENT)
public class AllaDorModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return AllaDorConfigScreen::new;
    }
}
