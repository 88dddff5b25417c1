package com.priridex.provider.profile.viewmodel

/**
 * Fixed JSON with one navbar card, with the Priridex One and profile video flags off.
 */
const val navBarResponse = """
{
          "cards": [
                {
      "component": "navbar",
      "isPriridexOne": false,
      "isProfileVideo": false,
      "back_icon": "https://static.example/marketplace-api/doctor-profile/back_arrow_white.png",
      "background_color": "#28328C",
      "meta_data": {
        "pel_data": {
          "section": "navbar"
        }
      }
    }
          ]
        }

    """
