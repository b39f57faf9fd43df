package com.miratec.common.util
