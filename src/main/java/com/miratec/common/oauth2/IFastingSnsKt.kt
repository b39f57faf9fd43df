package com.miratec.common.oauth2
