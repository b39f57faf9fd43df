package com.miratec.primebase.inter
