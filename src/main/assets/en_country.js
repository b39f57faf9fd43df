{
 "data": [
  {
   "text": "A",
   "children": [
    {
     "id": "AU",
     "code": 61,
     "text": "Australia"
    }
   ]
  },
  {
   "text": "B",
   "children": [
    {
     "id": "BR",
     "code": 55,
     "text": "Brazil"
    }
   ]
  },
  {
   "text": "C",
   "children": [
    {
     "id": "CA",
     "code": 1,
     "text": "Canada"
    },
    {
     "id": "CN",
     "code": 86,
     "text": "China"
    }
   ]
  },
  {
   "text": "F",
   "children": [
    {
     "id": "FR",
     "code": 33,
     "text": "France"
    }
   ]
  },
  {
   "text": "G",
   "children": [
    {
     "id": "DE",
     "code": 49,
     "text": "Germany"
    }
   ]
  },
  {
   "text": "H",
   "children": [
    {
     "id": "HK",
     "code": 852,
     "text": "Hong Kong"
    }
   ]
  },
  {
   "text": "I",
   "children": [
    {
     "id": "IN",
     "code": 91,
     "text": "India"
    },
    {
     "id": "IT",
     "code": 39,
     "text": "Italy"
    }
   ]
  },
  {
   "text": "J",
   "children": [
    {
     "id": "JP",
     "code": 81,
     "text": "Japan"
    }
   ]
  },
  {
   "text": "M",
   "children": [
    {
     "id": "MO",
     "code": 853,
     "text": "Macao"
    },
    {
     "id": "MX",
     "code": 52,
     "text": "Mexico"
    },
    {
     "id": "MY",
     "code": 60,
     "text": "Malaysia"
    }
   ]
  },
  {
   "text": "N",
   "children": [
    {
     "id": "NL",
     "code": 31,
     "text": "Netherlands"
    },
    {
     "id": "NZ",
     "code": 64,
     "text": "New Zealand"
    }
   ]
  },
  {
   "text": "R",
   "children": [
    {
     "id": "RU",
     "code": 7,
     "text": "Russia"
    }
   ]
  },
  {
   "text": "S",
   "children": [
    {
     "id": "ES",
     "code": 34,
     "text": "Spain"
    },
    {
     "id": "KR",
     "code": 82,
     "text": "South Korea"
    },
    {
     "id": "SG",
     "code": 65,
     "text": "Singapore"
    }
   ]
  },
  {
   "text": "T",
   "children": [
    {
     "id": "TH",
     "code": 66,
     "text": "Thailand"
    },
    {
     "id": "TW",
     "code": 886,
     "text": "Taiwan"
    }
   ]
  },
  {
   "text": "U",
   "children": [
    {
     "id": "GB",
     "code": 44,
     "text": "United Kingdom"
    },
    {
     "id": "US",
     "code": 1,
     "text": "United States"
    }
   ]
  }
 ]
}